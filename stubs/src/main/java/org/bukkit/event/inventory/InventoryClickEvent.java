// Stand-in for Bukkit's InventoryClickEvent.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;

public class InventoryClickEvent {

    private final Player player;
    private final int slot;

    public InventoryClickEvent(Player player, int slot){
        this.player = player;
        this.slot = slot;
    }

    public Player getWhoClicked(){ return player; }

    public int getRawSlot(){ return slot; }

    /**
     * Does nothing in this stub, whereas Bukkit's version stops the click.
     */
    public void setCancelled(boolean cancelled){ }
}
