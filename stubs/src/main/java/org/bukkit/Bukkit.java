// Stand-in for Bukkit's Bukkit class; main is the stand-in Minecraft server.
package org.bukkit;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

    private static Map<Object, Player> players;
    private static PluginManager pluginManager;

    /**
     * The owner argument is ignored in this stub, unlike Bukkit, which keeps it as the inventory's
     * holder.
     */
    public static Inventory createInventory(Object owner, int size, String title){
        return new Inventory(size, title);
    }

    /**
     * Exact, case-sensitive name lookup in this stub, unlike Bukkit, which also matches a name
     * prefix regardless of case.
     */
    public static Player getPlayer(String name){
        return players.get(name);
    }

    public static Player getPlayer(UUID id){
        return players.get(id);
    }

    public static Player getOfflinePlayer(UUID id){
        return getPlayer(id);
    }

    public static PluginManager getPluginManager(){
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        players = new HashMap<>();
        pluginManager = new PluginManager();
        Map<String, String> yml = new HashMap<>();
        Scanner file = new Scanner(Bukkit.class.getResourceAsStream("/plugin.yml"));
        while (file.hasNextLine()){
            String[] pair = file.nextLine().trim().split(": *", 2);
            yml.put(pair[0], pair[1]);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).newInstance();
        plugin.onEnable();

        Scanner in = new Scanner(System.in, "UTF-8");
        while (in.hasNextLine()){
            String[] word = in.nextLine().trim().split(" +");
            Player player = players.get(word[0]);
            if (word[0].equals("join")){
                player = new Player(word[1], Arrays.asList(word).subList(2, word.length));
                players.put(word[1], player);
                players.put(player.getUniqueId(), player);
            } else if (word[1].equals("click")){
                pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(word[2])));
            } else if (word[1].equals("close")){
                player.closeInventory();
            } else {
                String name = word[1].substring(1);
                if (!plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(word, 2, word.length))){
                    player.sendMessage("Usage: " + yml.get("usage"));
                }
            }
        }
    }
}
