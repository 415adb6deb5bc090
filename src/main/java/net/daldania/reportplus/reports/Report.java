/*
 * Holds one report: the reporter, the target and the free-text reason, all fixed at construction,
 * plus an optional claimer. A report counts as claimed exactly when the claimer is non-null, so
 * claim(null) unclaims it and a later claim replaces the earlier one.
 */
package net.daldania.reportplus.reports;

import net.daldania.reportplus.player.ReportPlayer;

public class Report {

    private ReportPlayer reportPlayer;
    private ReportPlayer targetPlayer;
    private String reason;
    private ReportPlayer claimer;

    public Report(ReportPlayer reportPlayer, ReportPlayer targetPlayer, String reason){
        this.reportPlayer = reportPlayer;
        this.targetPlayer = targetPlayer;
        this.reason = reason;
    }

    public ReportPlayer getReportPlayer(){
        return reportPlayer;
    }

    public ReportPlayer getTargetPlayer(){
        return targetPlayer;
    }

    public String getReason(){
        return reason;
    }

    public boolean isClaimed(){
        return claimer != null;
    }

    public ReportPlayer getClaimer(){
        return claimer;
    }

    public void claim(ReportPlayer claimer){
        this.claimer = claimer;
    }
}
