// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public enum ChatColor {
    /**
     * Only three colours exist in this stub, unlike Bukkit's full set.
     */
    RED('c'), GREEN('a'), GOLD('6');

    private final char code;

    ChatColor(char code){ this.code = code; }

    public String toString(){ return "§" + code; }
}
