/*
 * Keeps reports in two insertion-ordered lists, active and archived, and the getters hand out the
 * live lists themselves. Nothing links the lists, so archiving needs both removeActiveReport and
 * addArchivedReport.
 */
package net.daldania.reportplus.reports;

import java.util.ArrayList;
import java.util.List;

public class ReportManager {

    private List<Report> activeReports = new ArrayList<>();
    private List<Report> archivedReports = new ArrayList<>();

    public List<Report> getActiveReports(){
        return activeReports;
    }

    public List<Report> getArchivedReports(){
        return archivedReports;
    }

    public void addActiveReport(Report report){
        activeReports.add(report);
    }

    /**
     * Report does not override equals, so this removes the first entry that is this same object
     * and does nothing if it is absent.
     */
    public void removeActiveReport(Report report){
        activeReports.remove(report);
    }

    public void addArchivedReport(Report report){
        archivedReports.add(report);
    }
}
