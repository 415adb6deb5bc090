// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    ARROW, EMERALD, ENCHANTED_BOOK, PLAYER_HEAD, REDSTONE
}
