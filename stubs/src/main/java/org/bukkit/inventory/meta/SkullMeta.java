// Stand-in for Bukkit's SkullMeta.
package org.bukkit.inventory.meta;

import org.bukkit.entity.Player;

public class SkullMeta extends ItemMeta {

    private Player owner;

    public void setOwningPlayer(Player owner){ this.owner = owner; }

    public String toString(){ return super.toString() + (owner == null ? "" : " head of " + owner.getName()); }
}
