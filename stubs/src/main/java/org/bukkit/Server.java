// Stand-in for Bukkit's server, and its start.
package org.bukkit;

import java.util.Properties;

import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    private final PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void main(String[] args) throws Exception {
        Server server = start();
        for (String name : args) {
            System.out.println(server.quit(name));
        }
    }

    public static Server start() throws Exception {
        Properties pluginYml = new Properties();
        // Read as Java properties, so only flat key: value lines work, unlike Bukkit's YAML
        // parsing.
        pluginYml.load(Server.class.getClassLoader().getResourceAsStream("plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(pluginYml.getProperty("main")).getDeclaredConstructor().newInstance();
        Server server = new Server();
        plugin.setServer(server);
        plugin.onEnable();
        return server;
    }

    public String quit(String name) throws ReflectiveOperationException {
        PlayerQuitEvent event = new PlayerQuitEvent(() -> name, name + " left the game");
        pluginManager.callEvent(event);
        return event.getQuitMessage();
    }
}
