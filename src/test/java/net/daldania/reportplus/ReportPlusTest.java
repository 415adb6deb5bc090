/*
 * Tests the whole plugin end to end through the console server in Bukkit.main. Each test builds a
 * script of join, command and click lines, feeds it in as standard input, and checks the captured
 * chat and inventory output. All scripts start with a shared prelude that creates a player with no
 * permissions, a staff player with every permission and two reports. Each test then adds its own
 * players and clicks.
 */
package net.daldania.reportplus;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import net.daldania.reportplus.utils.Messages;

import org.bukkit.Bukkit;
import org.junit.Test;

public class ReportPlusTest {

    /**
     * The leading space makes each node a separate word on the join line, so the server's split on
     * spaces gives one permission per word, e.g. reportplus.reports.view.
     */
    private static final String PERMISSION = " reportplus.reports.";
    /**
     * Notch joins with no permissions. "/report jeb" has no reason and gets the usage text, and
     * "/report jeb griefing" fails because jeb is not online yet. After jeb joins with all four
     * permissions, Notch reports jeb (x ray) and himself (x).
     */
    private static final String STAFF = "join Notch\nNotch /report jeb\nNotch /report jeb griefing\njoin jeb" + PERMISSION
            + "view" + PERMISSION + "manage" + PERMISSION + "claim" + PERMISSION + "remove\nNotch /report jeb x ray\nNotch /report Notch x\n";
    /**
     * jeb opens the report menu and clicks slot 14; tests reuse this to reach that screen again.
     */
    private static final String OPEN = "jeb /reports\njeb click 14\n";

    /**
     * Runs one full server session over the script and returns everything it printed; Bukkit.main
     * rebuilds its player map and listener list on each call, so one test's players do not carry
     * into another.
     */
    private String run(String lines) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream out = System.out;
        System.setIn(new ByteArrayInputStream(lines.getBytes("UTF-8")));
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        Bukkit.main(null);
        System.setOut(out);
        return bytes.toString("UTF-8");
    }

    @Test
    public void report() throws Exception {
        String out = run(STAFF + new String(new char[55]).replace("\0", "Notch /report jeb x\n") + OPEN + "jeb click 46\n");
        // The usage text must be followed directly by Notch's not-found line, matching the order
        // of the prelude's first two commands.
        assertTrue(out.contains("Usage: /report <player> <reason>\n[Notch] " + Messages.PLAYER_NOT_FOUND));
        assertTrue(out.contains("0: PLAYER_HEAD §6jeb [§6Reported By: §7Notch, §6Reason: §7x ray] head of jeb") && !out.contains("Report for"));
    }

    @Test
    public void menuBackAndExit() throws Exception {
        String out = run(STAFF + "Notch /reports\nNotch click 14\nNotch click 14\n" + OPEN + "jeb click 45\njeb click 18\njeb click 14\n");
        // Notch holds no permissions, and the refusal must be printed exactly once although he
        // clicks 14 twice, right after a line ending in Exit.
        assertTrue(out.contains("Exit\n[Notch] " + Messages.INVALID_PERMISSION) && out.endsWith("Exit\n")
                && out.indexOf(Messages.INVALID_PERMISSION) == out.lastIndexOf(Messages.INVALID_PERMISSION));
    }

    @Test
    public void claim() throws Exception {
        // Al has view and manage but not claim; the checks expect a refusal, jeb's handling
        // marker, an Already Claimed item and the already-claimed message.
        String out = run(STAFF + "join Al" + PERMISSION + "view" + PERMISSION + "manage\n" + OPEN + "jeb click 0\nAl /reports\nAl click 14\n"
                + "Al click 1\nAl click 13\nAl click 15\njeb click 13\n" + OPEN + "jeb click 0\njeb click 13\njeb click 18\n");
        assertTrue(out.contains(Messages.INVALID_PERMISSION) && out.contains("§ajeb is handling this report.]")
                && out.contains("§cAlready Claimed") && out.contains(Messages.REPORT_CLAIMED) && out.endsWith("45: ARROW §cBack\n"));
    }

    @Test
    public void archiveAndDelete() throws Exception {
        // Bo may only view; the run must show a refusal, the empty-list message and an archive
        // listing with a report on jeb in slot 0.
        String out = run(STAFF + "join Bo" + PERMISSION + "view\nBo /reports\nBo click 14\nBo click 0\n"
                + OPEN + "jeb click 0\njeb click 11\n" + OPEN + "jeb click 0\njeb click 15\n" + OPEN + "jeb click 12\njeb click 45\n");
        assertTrue(out.contains(Messages.INVALID_PERMISSION) && out.contains(Messages.CURRENTLY_NO_REPORTS)
                && out.contains("Archived Reports\n  0: PLAYER_HEAD §6jeb") && out.endsWith("Exit\n"));
    }
}
