/*
 * On enable, registers a PlayerLeave listener with the server's plugin manager.
 */
package me.user.test;

import org.bukkit.plugin.java.JavaPlugin;

public class Test extends JavaPlugin {
    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new PlayerLeave(), this);
    }
}
