// Stand-in for the game client, and its start.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import me.shedaniel.clothconfig2.api.ConfigBuilder;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.gui.Gui;
import net.minecraft.server.packs.repository.PackRepository;

import org.lwjgl.glfw.GLFW;

public class Minecraft {
    private static Minecraft instance;
    /**
     * A bare Object set by the join command, where the game holds a LocalPlayer that is null
     * outside a world.
     */
    public Object player;
    public final Gui gui = new Gui();
    private final Window window = new Window();
    private final PackRepository resourcePackRepository = new PackRepository();
    private ConfigBuilder screen;

    public Minecraft() throws ReflectiveOperationException {
        instance = this;
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ClientLifecycleEvents.CLIENT_STARTED.forEach(listener -> listener.accept(this));
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public PackRepository getResourcePackRepository() {
        return resourcePackRepository;
    }

    /**
     * Only prints the selected pack ids; the game's version reloads the packs' assets and returns
     * a future.
     */
    public void reloadResourcePacks() {
        System.out.println("reload " + resourcePackRepository.getSelectedIds());
    }

    public void tick() {
        GLFW.glfwPollEvents();
        ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(this));
    }

    public void command(String line) throws ReflectiveOperationException {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "join" -> player = new Object();
            case "leave" -> player = null;
            case "config" -> {
                screen = (ConfigBuilder) FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0).getModConfigScreenFactory().create(null);
                for (int i = 0; i < screen.getEntries().size(); i++) {
                    System.out.println((i + 1) + " " + screen.getEntries().get(i));
                }
            }
            case "click" -> screen.getEntries().get(Integer.parseInt(words[1]) - 1).click();
            case "save" -> screen.save();
            case "quit" -> System.exit(0);
        }
    }

    public static void main(String[] args) throws Exception {
        Minecraft client = new Minecraft();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        while (true) {
            client.tick();
            Thread.sleep(50);
            if (in.ready()) {
                client.command(in.readLine());
            }
        }
    }
}
