/*
 * Builds display items by setting a name and lore on an item's meta and writing that meta back.
 */
package net.daldania.reportplus.utils;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemUtils {

    public static ItemStack createItem(Material material, String name, List<String> lore){
        return createItem(new ItemStack(material), name, lore);
    }

    /**
     * Changes the given stack in place and returns that same stack.
     */
    public static ItemStack createItem(ItemStack item, String name, List<String> lore){
        ItemMeta itemMeta = item.getItemMeta();
        itemMeta.setDisplayName(name);
        itemMeta.setLore(lore);
        // Needed because Bukkit's getItemMeta hands out a copy, so the new name and lore only take
        // effect once written back.
        item.setItemMeta(itemMeta);
        return item;
    }
}
