/*
 * Builds the mod's settings screen for the Mod Menu config button as a Cloth Config screen with
 * one on/off toggle per available resource pack. Each toggle shows whether the pack id is in
 * TestClient.ModConfig.INSTANCE.targetPacks. On save, each toggle's consumer adds or removes its
 * id in that shared list, and the saving runnable writes the config file. TestClient later reads
 * the same list when it switches packs.
 */
package me.user.test.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.util.Collection;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import me.shedaniel.clothconfig2.api.ConfigBuilder;
import me.shedaniel.clothconfig2.api.ConfigCategory;
import me.shedaniel.clothconfig2.api.ConfigEntryBuilder;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.repository.Pack;

public class ModMenuIntegration implements ModMenuApi {
    @Override
    public ConfigScreenFactory<?> getModConfigScreenFactory() {
        // The lambda runs each time the screen is opened, so the toggles reflect the packs
        // available at that moment rather than at startup.
        return parent -> {
            // 1. 创建配置界面建造者
            ConfigBuilder builder = ConfigBuilder.create()
                    .setParentScreen(parent)
                    .setTitle(Component.translatable("test.config.title"))
                    .setSavingRunnable(() -> TestClient.ModConfig.INSTANCE.save());

            // 2. 创建 "通用" 分类
            ConfigCategory general = builder.getOrCreateCategory(Component.translatable("test.config.category.general"));
            ConfigEntryBuilder entryBuilder = builder.entryBuilder();

            // 3. 获取所有资源包
            Minecraft client = Minecraft.getInstance();
            Collection<Pack> allPacks = client.getResourcePackRepository().getAvailablePacks();

            // 4. 遍历并添加开关
            for (Pack pack : allPacks) {
                String id = pack.getId();
                // The plain-text title is needed only for the prefix check below; the toggle label
                // uses the original Component.
                String title = pack.getTitle().getString();

                // 跳过原版自带包和 Fabric 模组本身的包
                if (id.equals("vanilla") || id.equals("high_contrast") || id.equals("programmer_art")) continue;
                // A pack whose id equals a loaded mod id is treated as that mod's own pack and
                // gets no toggle.
                if (FabricLoader.getInstance().isModLoaded(id)) continue;
                if (title.startsWith("Fabric Mod \"")) continue;

                // 为每个资源包创建开关
                AbstractConfigListEntry<?> entry = entryBuilder.startBooleanToggle(
                                pack.getTitle(), // 显示包的名字
                                TestClient.ModConfig.INSTANCE.targetPacks.contains(id)
                        )
                        .setDefaultValue(false)
                        .setSaveConsumer(newValue -> {
                            // 保存配置时，根据开关状态更新配置列表
                            if (newValue) {
                                // targetPacks is a List, so this check keeps the same id from
                                // being stored twice when an already-on toggle is saved again.
                                if (!TestClient.ModConfig.INSTANCE.targetPacks.contains(id)) {
                                    TestClient.ModConfig.INSTANCE.targetPacks.add(id);
                                }
                            } else {
                                // When the id is absent this does nothing, so switching off a pack
                                // that was never targeted is harmless.
                                TestClient.ModConfig.INSTANCE.targetPacks.remove(id);
                            }
                        })
                        .build();

                general.addEntry(entry);
            }

            return builder.build();
        };
    }
}
