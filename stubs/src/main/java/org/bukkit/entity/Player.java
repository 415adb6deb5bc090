// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

public class Player implements CommandSender {

    private final UUID id = UUID.randomUUID();
    private final String name;
    private final List<String> permissions;
    private Inventory openInventory;

    public Player(String name, List<String> permissions){
        this.name = name;
        this.permissions = permissions;
    }

    public UUID getUniqueId(){ return id; }

    public String getName(){ return name; }

    /**
     * Exact match against the join list in this stub, whereas Bukkit also applies operator status
     * and permission defaults.
     */
    public boolean hasPermission(String permission){ return permissions.contains(permission); }

    public void sendMessage(String message){
        System.out.println("[" + name + "] " + message);
    }

    public void openInventory(Inventory inventory){
        closeInventory();
        openInventory = inventory;
        sendMessage("opens " + inventory);
    }

    public void closeInventory(){
        if (openInventory != null){
            openInventory = null;
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
        }
    }
}
