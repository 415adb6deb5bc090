/*
 * Wraps a player; getUniqueId delegates to the handler, so it throws NullPointerException when the
 * wrapper was built with null.
 */
package net.daldania.reportplus.player;

import java.util.UUID;

import org.bukkit.entity.Player;

public class ReportPlayer {

    private Player handler;

    public ReportPlayer(Player handler){
        this.handler = handler;
    }

    public Player getHandler(){
        return handler;
    }

    public UUID getUniqueId(){
        return handler.getUniqueId();
    }
}
