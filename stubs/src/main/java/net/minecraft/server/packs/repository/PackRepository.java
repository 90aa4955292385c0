// Stand-in for the game's pack repository.
package net.minecraft.server.packs.repository;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;

public class PackRepository {
    private Collection<String> selectedIds = List.of("vanilla");

    public Collection<Pack> getAvailablePacks() {
        List<Pack> packs = new ArrayList<>();
        for (String id : List.of("vanilla", "programmer_art", "high_contrast")) {
            packs.add(new Pack(id, Component.literal(id)));
        }
        FabricLoader.ModMetadata mod = FabricLoader.getInstance().getMod();
        packs.add(new Pack(mod.id(), Component.literal("Fabric Mod \"" + mod.name() + "\"")));
        String[] names = new File("resourcepacks").list();
        if (names != null) {
            Arrays.sort(names);
            for (String name : names) {
                packs.add(new Pack("file/" + name, Component.literal(name)));
            }
        }
        return packs;
    }

    public boolean isAvailable(String id) {
        return getAvailablePacks().stream().anyMatch(pack -> pack.getId().equals(id));
    }

    public Collection<String> getSelectedIds() {
        return selectedIds;
    }

    public void setSelected(Collection<String> ids) {
        // Unavailable ids are dropped, but unlike the game, required packs such as vanilla are not
        // added back.
        selectedIds = ids.stream().filter(this::isAvailable).toList();
    }
}
