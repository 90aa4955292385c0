/*
 * Replaces the server's default leave announcement with a gold bracketed dark red minus sign
 * followed by the departing player's name.
 */
package me.user.test;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerLeave implements Listener {

    @EventHandler
    void onPlayerQuit(PlayerQuitEvent quitEvent) {
        Player player = quitEvent.getPlayer();
        // The display name is used, so any nickname set on the player appears instead of the login
        // name.
        quitEvent.setQuitMessage(ChatColor.GOLD + "[" + ChatColor.DARK_RED
                + "-" + ChatColor.GOLD + "] " + player.getDisplayName() + ChatColor.BOLD);
    }

}
