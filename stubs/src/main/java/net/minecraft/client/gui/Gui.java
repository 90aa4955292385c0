// Stand-in for the game's HUD.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Gui {
    public void setOverlayMessage(Component message, boolean animate) {
        // Prints instead of drawing above the hotbar; animate ignored.
        System.out.println(message.style() + " " + message.getString());
    }
}
