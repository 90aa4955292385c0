// Replacement for Cloth Config's builder; it is the screen it builds, one page for all categories.
package me.shedaniel.clothconfig2.api;

import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigBuilder extends Screen {
    private final ConfigCategory entries = new ConfigCategory();
    private Runnable savingRunnable;

    public static ConfigBuilder create() {
        return new ConfigBuilder();
    }

    public ConfigBuilder setParentScreen(Screen parent) {
        return this;
    }

    public ConfigBuilder setTitle(Component title) {
        return this;
    }

    public ConfigBuilder setSavingRunnable(Runnable savingRunnable) {
        this.savingRunnable = savingRunnable;
        return this;
    }

    /**
     * Ignores the title and returns one shared category, unlike Cloth Config, which keeps a
     * separate category per title.
     */
    public ConfigCategory getOrCreateCategory(Component title) {
        return entries;
    }

    public ConfigEntryBuilder entryBuilder() {
        return new ConfigEntryBuilder();
    }

    public Screen build() {
        return this;
    }

    public List<AbstractConfigListEntry<?>> getEntries() {
        return entries;
    }

    public void save() {
        getEntries().forEach(AbstractConfigListEntry::save);
        savingRunnable.run();
    }
}
