// Replacement for Cloth Config's boolean toggle; it is the entry it builds.
package me.shedaniel.clothconfig2.impl.builders;

import java.util.function.Consumer;

import me.shedaniel.clothconfig2.api.AbstractConfigListEntry;
import net.minecraft.network.chat.Component;

public class BooleanToggleBuilder implements AbstractConfigListEntry<Boolean> {
    private final Component fieldName;
    private boolean value;
    private Consumer<Boolean> saveConsumer;

    public BooleanToggleBuilder(Component fieldName, boolean value) {
        this.fieldName = fieldName;
        this.value = value;
    }

    /**
     * The default is ignored here; Cloth Config keeps it for the entry's reset button.
     */
    public BooleanToggleBuilder setDefaultValue(boolean defaultValue) {
        return this;
    }

    public BooleanToggleBuilder setSaveConsumer(Consumer<Boolean> saveConsumer) {
        this.saveConsumer = saveConsumer;
        return this;
    }

    public BooleanToggleBuilder build() {
        return this;
    }

    @Override
    public void click() {
        value = !value;
    }

    @Override
    public void save() {
        saveConsumer.accept(value);
    }

    @Override
    public String toString() {
        return fieldName.getString() + " " + value;
    }
}
