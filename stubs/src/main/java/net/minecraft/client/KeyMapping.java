// Stand-in for the game's key mapping.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class KeyMapping {
    public static final List<KeyMapping> BOUND = new ArrayList<>();
    private final int key;
    private int clicks;

    /**
     * Name, type and category are dropped; the game keeps them for its controls screen.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, Category category) {
        this.key = key;
    }

    public static void click(int key) {
        for (KeyMapping keyMapping : BOUND) {
            if (keyMapping.key == key) {
                keyMapping.clicks++;
            }
        }
    }

    public boolean consumeClick() {
        return clicks > 0 && clicks-- > 0;
    }

    public record Category(Identifier id) {
        public static Category register(Identifier id) {
            return new Category(id);
        }
    }
}
