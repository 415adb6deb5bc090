/*
 * Wires the report plugin together and turns chat commands into reports. One ReportManager and one
 * PlayerManager are shared with the InventoryManager, which is registered as an event listener on
 * enable. The "reports" command opens the report inventory for the sender. Any other command is
 * read as "<target> <reason words>" and stores a new active report.
 */
package net.daldania.reportplus;

import java.util.Arrays;

import net.daldania.reportplus.player.PlayerManager;
import net.daldania.reportplus.reports.Report;
import net.daldania.reportplus.reports.ReportManager;
import net.daldania.reportplus.utils.InventoryManager;
import net.daldania.reportplus.utils.Messages;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class ReportPlus extends JavaPlugin {

    private ReportManager reportManager = new ReportManager();
    private PlayerManager playerManager = new PlayerManager();
    /**
     * Declared after the two managers because field initializers run in textual order, so it
     * receives these same shared instances.
     */
    private InventoryManager inventoryManager = new InventoryManager(reportManager, playerManager);

    public void onEnable(){
        Bukkit.getPluginManager().registerEvents(inventoryManager, this);
    }

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        Player player = (Player) sender;

        if (command.getName().equals("reports"))
        {
            inventoryManager.openReportInventory(player);
            return true;
        }

        // A target with no reason, such as "/report jeb", returns false, and the server then shows
        // the command's usage text.
        if (args.length < 2){
            return false;
        }

        Player target = Bukkit.getPlayer(args[0]);
        if (target == null){
            player.sendMessage(Messages.PLAYER_NOT_FOUND);
            return true;
        }

        // For "/report jeb x ray" the args are [jeb, x, ray] and the reason is "x ray".
        String reason = String.join(" ", Arrays.copyOfRange(args, 1, args.length));
        reportManager.addActiveReport(new Report(playerManager.getReportPlayerFromId(player.getUniqueId()),
                playerManager.getReportPlayerFromId(target.getUniqueId()), reason));
        return true;
    }
}
