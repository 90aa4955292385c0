// Stand-in for the Fabric loader, with the mod whose fabric.mod.json is on the class path.
package net.fabricmc.loader.api;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();
    private final ModMetadata mod = new Gson().fromJson(new InputStreamReader(FabricLoader.class.getResourceAsStream("/fabric.mod.json")), ModMetadata.class);

    public record ModMetadata(String id, String name, Map<String, List<String>> entrypoints) {
    }

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public ModMetadata getMod() {
        return mod;
    }

    public Path getConfigDir() {
        Path dir = Path.of("config");
        dir.toFile().mkdirs();
        return dir;
    }

    public boolean isModLoaded(String id) {
        return mod.id().equals(id);
    }

    public <T> List<T> getEntrypoints(String key, Class<T> type) throws ReflectiveOperationException {
        List<T> entrypoints = new ArrayList<>();
        // A key the mod does not list throws here, where Fabric returns an empty list.
        for (String name : mod.entrypoints().get(key)) {
            entrypoints.add(type.cast(Class.forName(name).getDeclaredConstructor().newInstance()));
        }
        return entrypoints;
    }
}
