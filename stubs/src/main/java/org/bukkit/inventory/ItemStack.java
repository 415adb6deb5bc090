// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

    private final Material material;
    private ItemMeta itemMeta;

    public ItemStack(Material material){
        this.material = material;
        itemMeta = material == Material.PLAYER_HEAD ? new SkullMeta() : new ItemMeta();
    }

    /**
     * Returns the stored meta itself in this stub, whereas Bukkit hands back a copy.
     */
    public ItemMeta getItemMeta(){ return itemMeta; }

    public void setItemMeta(ItemMeta itemMeta){ this.itemMeta = itemMeta; }

    public String toString(){ return material + " " + itemMeta; }
}
