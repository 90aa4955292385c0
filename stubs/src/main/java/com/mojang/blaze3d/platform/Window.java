// Stand-in for the game window, a real GLFW window.
package com.mojang.blaze3d.platform;

import net.minecraft.client.KeyMapping;

import org.lwjgl.glfw.GLFW;

public class Window {
    private final long handle;

    public Window() {
        GLFW.glfwInit();
        handle = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
        GLFW.glfwSetKeyCallback(handle, (window, key, scancode, action, mods) -> {
            if (action == GLFW.GLFW_PRESS) {
                KeyMapping.click(key);
            }
        });
    }

    public long handle() {
        return handle;
    }
}
