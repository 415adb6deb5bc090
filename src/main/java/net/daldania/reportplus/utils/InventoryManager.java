/*
 * Builds and drives a chest-menu interface for browsing, claiming, archiving and deleting player
 * reports. Open methods create a fresh inventory, show it, and then record the viewer's UUID in
 * the list for that menu. onInventoryClick finds the viewer's menu by checking those lists in a
 * fixed order and turns slot clicks into report actions or further menus. onInventoryClose removes
 * the id from the first list that holds it. clickedReports carries the chosen report from the list
 * menu to the action menu.
 */
package net.daldania.reportplus.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.daldania.reportplus.player.PlayerManager;
import net.daldania.reportplus.player.ReportPlayer;
import net.daldania.reportplus.reports.Report;
import net.daldania.reportplus.reports.ReportManager;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;

public class InventoryManager implements Listener {

    /**
     * Each of these four lists holds the UUIDs of players currently viewing one menu type; entries
     * are added when a menu opens and removed on close.
     */
    private List<UUID> activeReportsInventoryCheck = new ArrayList<>();
    private List<UUID> archivedReportsInventoryCheck = new ArrayList<>();
    private List<UUID> clickedReportInventoryCheck = new ArrayList<>();
    private List<UUID> reportInventoryCheck = new ArrayList<>();

    /**
     * These fields are overwritten with a new inventory on every open call, so they only reference
     * the most recently built menu of each kind.
     */
    private Inventory reportListInventory;
    private Inventory clickedReportInventory;
    private Inventory reportInventory;
    private ReportManager reportManager;

    /**
     * Holds the report a player picked in the active list, for use by the action menu's buttons
     * until it is deleted.
     */
    private Map<Player, Report> clickedReports = new HashMap<>();
    private PlayerManager playerManager;

    public InventoryManager(ReportManager reportManager, PlayerManager playerManager){
        this.reportManager = reportManager;
        this.playerManager = playerManager;
    }

    // 0 = Active Reports ; 1 = Archive Reports ; this is for the list of reports there are in your reports gui.
    public static final int ACTIVE_REPORTS = 0;
    public static final int ARCHIVED_REPORTS = 1;

    /**
     * Main menu layout in a 27-slot chest: slot 12 opens archived reports, 14 opens active
     * reports, 18 exits; onInventoryClick relies on these slot numbers.
     */
    public void openReportInventory(Player player){
        reportInventory = Bukkit.createInventory(null, 27, "Report Plus");

        reportInventory.setItem(12, ItemUtils.createItem(Material.ENCHANTED_BOOK, "§6Archived Reports",
                Arrays.asList("§7List of all archived reports.")));
        reportInventory.setItem(14, ItemUtils.createItem(Material.PLAYER_HEAD, "§aActive Reports",
                Arrays.asList("§7View and manage all active reports")));

        reportInventory.setItem(18, ItemUtils.createItem(Material.ARROW, ChatColor.RED + "Exit", null));

        player.openInventory(reportInventory);
        // The id is recorded only after openInventory, so it is not yet present if opening this
        // menu fires a close event for the previous one.
        reportInventoryCheck.add(player.getUniqueId());
    }

    /**
     * Any type other than the two constants leaves the list empty, so the player just gets the
     * no-reports message.
     */
    public void openReportListInventory(Player player, int type){

        List<Report> reports = new ArrayList<>();
        String inventoryName = "";

        if (type == ACTIVE_REPORTS)
        {
            reports = reportManager.getActiveReports();
            inventoryName = "Active Reports";
        } else if (type == ARCHIVED_REPORTS)
        {
            reports = reportManager.getArchivedReports();
            inventoryName = "Archived Reports";
        }

        if (reports.isEmpty()){
            player.sendMessage(Messages.CURRENTLY_NO_REPORTS);
            return;
        }

        // A 54-slot chest: slots 0 to 44 hold up to 45 reports in list order, and slot 45 is the
        // back button; reports beyond the 45th are not shown.
        reportListInventory = Bukkit.createInventory(null, 54, inventoryName);

        for (int i = 0; i < reports.size() && i < 45; i++)
        {
            Report tempReport = reports.get(i);
            String reporterName = tempReport.getReportPlayer().getHandler().getName();
            String targetPlayerName = tempReport.getTargetPlayer().getHandler().getName();
            List<String> lore = new ArrayList<>();
            lore.add("§6Reported By: §7" + reporterName);
            lore.add("§6Reason: §7" + tempReport.getReason());

            // The handler line is only added for claimed reports in the active list, with a blank
            // lore line separating it from the reason.
            if (type == ACTIVE_REPORTS && tempReport.isClaimed())
            {
                String claimerName = tempReport.getClaimer().getHandler().getName();
                lore.add("");
                lore.add(ChatColor.GREEN +  claimerName + " is handling this report.");
            }

            ItemStack item = new ItemStack(Material.PLAYER_HEAD);
            SkullMeta skullMeta = (SkullMeta) item.getItemMeta();
            // The head shows the reported player's skin, looked up by UUID so it works for offline
            // targets too.
            skullMeta.setOwningPlayer(Bukkit.getOfflinePlayer(tempReport.getTargetPlayer().getUniqueId()));
            item.setItemMeta(skullMeta);

            reportListInventory.setItem(i, ItemUtils.createItem(item, ChatColor.GOLD + targetPlayerName, lore));
        }

        reportListInventory.setItem(45, ItemUtils.createItem(Material.ARROW, ChatColor.RED + "Back", null));

        player.openInventory(reportListInventory);

        if (type == ACTIVE_REPORTS)
        {
            activeReportsInventoryCheck.add(player.getUniqueId());
        } else if (type == ARCHIVED_REPORTS)
        {
            archivedReportsInventoryCheck.add(player.getUniqueId());
        }
    }

    /**
     * Action menu layout: 11 archives, 13 claims, 15 deletes, 18 goes back; the claim label
     * reflects the claimed state at the time the menu opens.
     */
    public void openClickedReportInventory(Player player, Report report){
        clickedReportInventory = Bukkit.createInventory(null, 27, "Report for " + report.getTargetPlayer().getHandler().getName());

        clickedReportInventory.setItem(11, ItemUtils.createItem(Material.ENCHANTED_BOOK, "§6Archive Report",
                Arrays.asList("§7Send this report to the archive.")));
        clickedReportInventory.setItem(13, ItemUtils.createItem(Material.EMERALD, (report.isClaimed()) ? "§cAlready Claimed" : "§aClaim Report",
                Arrays.asList("§7Claim to be the handler of the", "§7situation of this report.")));
        clickedReportInventory.setItem(15, ItemUtils.createItem(Material.REDSTONE, "§cDelete Report",
                Arrays.asList("§7Delete this report.")));
        clickedReportInventory.setItem(18, ItemUtils.createItem(Material.ARROW, "§cBack", null));

        player.openInventory(clickedReportInventory);
        clickedReportInventoryCheck.add(player.getUniqueId());
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event){
        // Each branch below cancels the click so items cannot be taken out of the menus; only the
        // first list containing the player's id is handled.
        Player player = (Player) event.getWhoClicked();
        ReportPlayer reportPlayer = playerManager.getReportPlayerFromId(player.getUniqueId());
        // Raw slots count the top inventory first, so values from 0 up to the top size refer to
        // menu slots and larger values are the player's own inventory.
        int slot = event.getRawSlot();

        if (activeReportsInventoryCheck.contains(player.getUniqueId()))
        {
            event.setCancelled(true);

            if (!player.hasPermission("reportplus.reports.manage")){
                player.sendMessage(Messages.INVALID_PERMISSION);
                player.closeInventory();
                return;
            }

            if (slot == 45)
            {
                openReportInventory(player);
            } else if (slot < reportManager.getActiveReports().size() && slot >= 0 && slot < 45)
            {
                clickedReports.put(player, reportManager.getActiveReports().get(slot));
                openClickedReportInventory(player, clickedReports.get(player));
            }

        } else if (clickedReportInventoryCheck.contains(player.getUniqueId()))
        {
            event.setCancelled(true);
            Report clickedReport = clickedReports.get(player);

            // The delete and claim buttons each have their own permission, and a missing
            // permission leaves the menu open.
            if (slot == 15)
            {
                if (!player.hasPermission("reportplus.reports.remove")){
                    player.sendMessage(Messages.INVALID_PERMISSION);
                    return;
                }

                reportManager.removeActiveReport(clickedReport);
                clickedReports.remove(player);
                player.closeInventory();

            } else if (slot == 13)
            {
                if (!player.hasPermission("reportplus.reports.claim")){
                    player.sendMessage(Messages.INVALID_PERMISSION);
                    return;
                }

                // Claiming closes the menu so the player does not keep a stale label; an already
                // claimed report only produces a message.
                if (!clickedReport.isClaimed())
                {
                    clickedReport.claim(reportPlayer);
                    player.closeInventory();
                } else
                {
                    player.sendMessage(Messages.REPORT_CLAIMED);
                }

            } else if (slot == 11)
            {
                // Archiving moves the report by removing it from the active list before adding it
                // to the archived list.
                reportManager.removeActiveReport(clickedReport);
                reportManager.addArchivedReport(clickedReport);
                player.sendMessage("§7Report for §6" + clickedReport.getTargetPlayer().getHandler().getName() + "§7 sent to the archive.");
                player.closeInventory();

            } else if (slot == 18)
            {
                // Back rebuilds the active list from current data, so a report changed meanwhile
                // shows its new state.
                openReportListInventory(player, ACTIVE_REPORTS);
            }

        } else if (reportInventoryCheck.contains(player.getUniqueId()))
        {

            event.setCancelled(true);

            if (!player.hasPermission("reportplus.reports.view")){
                player.sendMessage(Messages.INVALID_PERMISSION);
                player.closeInventory();
                return;
            }

            // 14 is the active reports item
            // 12 is the archived reports item


            if (slot == 14)
            {
                openReportListInventory(player, ACTIVE_REPORTS);
            } else if (slot == 12)
            {
                openReportListInventory(player, ARCHIVED_REPORTS);
            } else if (slot == 18){
                player.closeInventory();
            }

        } else if (archivedReportsInventoryCheck.contains(player.getUniqueId())){
            event.setCancelled(true);

            if (slot == 45)
            {
                openReportInventory(player);
            }

        }
    }


    @EventHandler
    public void onInventoryClose(InventoryCloseEvent event){
        // Because of the else-if chain, only the first list containing the id is cleared, and
        // List.remove drops a single occurrence.
        UUID id = event.getPlayer().getUniqueId();
        if (activeReportsInventoryCheck.contains(id))
        {
            activeReportsInventoryCheck.remove(id);
        } else if (clickedReportInventoryCheck.contains(id))
        {
            clickedReportInventoryCheck.remove(id);
        } else if (reportInventoryCheck.contains(id))
        {
            reportInventoryCheck.remove(id);
        } else if (archivedReportsInventoryCheck.contains(id)){
            archivedReportsInventoryCheck.remove(id);
        }
    }
}
