/*
 * Keeps one ReportPlayer per UUID, built from the online player on first lookup and reused after
 * that; an offline id caches a null handler.
 */
package net.daldania.reportplus.player;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Bukkit;

public class PlayerManager {

    private Map<UUID, ReportPlayer> reportPlayers = new HashMap<>();

    public ReportPlayer getReportPlayerFromId(UUID id){
        return reportPlayers.computeIfAbsent(id, key -> new ReportPlayer(Bukkit.getPlayer(key)));
    }
}
