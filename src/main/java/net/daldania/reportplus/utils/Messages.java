/*
 * Player-facing chat texts; the leading § code sets the colour, and c is red, the same code
 * ChatColor.RED prints.
 */
package net.daldania.reportplus.utils;

public class Messages {

    public static final String INVALID_PERMISSION = "§cYou do not have permission.";
    public static final String CURRENTLY_NO_REPORTS = "§cThere are currently no reports.";
    public static final String REPORT_CLAIMED = "§cThis report is already claimed.";
    public static final String PLAYER_NOT_FOUND = "§cThat player is not online.";
}
