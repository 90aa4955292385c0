// Stand-in for the game's resource pack.
package net.minecraft.server.packs.repository;

import net.minecraft.network.chat.Component;

public record Pack(String getId, Component getTitle) {
}
