/*
 * Client initializer that turns a user-chosen group of resource packs on or off together. It loads
 * the JSON config into ModConfig.INSTANCE first, because both registered handlers read that shared
 * instance. When the client starts, it brings the selected packs in line with the saved isEnabled
 * flag. After that, each Ctrl plus apostrophe press flips the group, saves the flag and reloads
 * resources. The settings screen edits the same targetPacks list.
 */
package me.user.test.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.mojang.blaze3d.platform.InputConstants;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.ChatFormatting;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.repository.PackRepository;

import org.lwjgl.glfw.GLFW;

public class TestClient implements ClientModInitializer {
    private static KeyMapping toggleKey;
    /**
     * Registered when the class loads, under the namespace "test" and path "keybinds", so the
     * category exists before the key mapping refers to it.
     */
    private static final KeyMapping.Category CATEGORY = KeyMapping.Category.register(Identifier.fromNamespaceAndPath("test", "keybinds"));
    @Override
    public void onInitializeClient() {
        // 1. 加载配置
        ModConfig.load();

        //实现自动开启资源包
        ClientLifecycleEvents.CLIENT_STARTED.register(client -> {
            PackRepository manager = client.getResourcePackRepository();
            // The selection is copied into a mutable list so it can be edited freely before being
            // handed back through setSelected.
            Collection<String> enabledIds = new ArrayList<>(manager.getSelectedIds());
            List<String> targetPacks = ModConfig.INSTANCE.targetPacks;
            boolean needsChange = false;

            if (ModConfig.INSTANCE.isEnabled) {
                // 如果配置文件上次是开启的，就把资源包都加上
                for (String id : targetPacks) {
                    // Ids that are not available are skipped, so a target pack that has since been
                    // removed is never selected.
                    if (!enabledIds.contains(id) && manager.isAvailable(id)) {
                        enabledIds.add(id);
                        needsChange = true;
                    }
                }
            } else {
                // 上次是禁用的状态 (保持干净)，确保它们没被误开
                for (String id : targetPacks) {
                    if (enabledIds.contains(id)) {
                        enabledIds.remove(id);
                        needsChange = true;
                    }
                }
            }

            // Resources are reloaded only when the selection actually changed, so a normal start
            // costs no extra reload.
            if (needsChange) {
                manager.setSelected(enabledIds);
                client.reloadResourcePacks();
            }
        });

        // 2. 注册按键
        toggleKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.test.toggle",
                InputConstants.Type.KEYSYM,
                GLFW.GLFW_KEY_APOSTROPHE,
                CATEGORY
        ));

        // 3. 监听按键 (加入CTRL检测)
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) return;

            // Every queued press is drained here; presses made without Ctrl are consumed and
            // dropped, and each Ctrl press toggles once.
            while (toggleKey.consumeClick()) {
                // --- 检查 CTRL ---
                // 获取窗口句柄
                long window = Minecraft.getInstance().getWindow().handle();
                // 检查是否左Ctrl或右Ctrl被按下
                boolean isCtrlPressed = (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_LEFT_CONTROL) == GLFW.GLFW_PRESS) ||
                        (GLFW.glfwGetKey(window, GLFW.GLFW_KEY_RIGHT_CONTROL) == GLFW.GLFW_PRESS);

                if (isCtrlPressed) {
                    toggleResourcePacks(client);
                }
            }
        });
    }

    private void toggleResourcePacks(Minecraft client) {
        PackRepository manager = client.getResourcePackRepository();
        Collection<String> enabledIds = new ArrayList<>(manager.getSelectedIds());
        List<String> targetPacks = ModConfig.INSTANCE.targetPacks;

        if (targetPacks.isEmpty()) {
            if (client.player != null) {
                client.gui.setOverlayMessage(Component.translatable("test.message.no_packs_selected").withStyle(ChatFormatting.RED), false);
            }
            return;
        }

        // Only available targets are checked. For example, with targets [a, b] where b is
        // unavailable and a is selected, the result is true and the group is switched off. If no
        // target is available, the list is empty, containsAll returns true, and the disable branch
        // runs.
        boolean alreadyEnabled = enabledIds.containsAll(targetPacks.stream().filter(manager::isAvailable).toList());

        if (!alreadyEnabled) {
            for (String id : targetPacks) {
                if (!enabledIds.contains(id)) {
                    enabledIds.add(id);
                }
            }
            ModConfig.INSTANCE.isEnabled = true;

            // --- Actionbar 提示开启 ---
            if (client.player != null) {
                client.gui.setOverlayMessage(Component.translatable("test.message.enabled").withStyle(ChatFormatting.GREEN), false);
            }
        } else {
            // removeAll drops every occurrence of each target id, whether or not that pack is
            // available.
            enabledIds.removeAll(targetPacks);
            ModConfig.INSTANCE.isEnabled = false;

            // --- Actionbar 提示关闭 ---
            if (client.player != null) {
                client.gui.setOverlayMessage(Component.translatable("test.message.disabled").withStyle(ChatFormatting.RED), false);
            }
        }

        // The flag is saved before the packs are reloaded, so the next start replays whichever
        // state this toggle produced.
        ModConfig.INSTANCE.save();
        manager.setSelected(enabledIds);
        client.reloadResourcePacks();
    }

    // --- 配置类 ---
    public static class ModConfig {
        /**
         * Pack ids chosen on the settings screen, in the order they were switched on.
         */
        public List<String> targetPacks = new ArrayList<>();

        // 自动开启的状态
        public boolean isEnabled = false;

        /**
         * Not final because load replaces it with the parsed or fresh instance.
         */
        public static ModConfig INSTANCE = new ModConfig();
        private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("bulk_toggle_config.json");
        private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

        public void save() {
            // FileWriter truncates the file, so each save rewrites the whole JSON.
            try (FileWriter writer = new FileWriter(CONFIG_PATH.toFile())) {
                GSON.toJson(this, writer);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        public static void load() {
            File configFile = CONFIG_PATH.toFile();
            if (configFile.exists()) {
                try (FileReader reader = new FileReader(configFile)) {
                    // Gson uses the no-argument constructor, so keys missing from the file keep
                    // their field defaults.
                    INSTANCE = GSON.fromJson(reader, ModConfig.class);
                } catch (IOException | JsonParseException e) {
                    e.printStackTrace();
                    INSTANCE = new ModConfig();
                }
                // 空配置文件会解析为 null
                if (INSTANCE == null) {
                    INSTANCE = new ModConfig();
                }
            } else {
                INSTANCE = new ModConfig();
                // On first run, a default file is written so that the config file exists on disk.
                INSTANCE.save();
            }
        }
    }
}
