// Stand-in for Forge Config API Port's events; the game fires them through LISTENERS.
package fuzs.forgeconfigapiport.fabric.api.neoforge.v4;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

import net.neoforged.fml.config.ModConfig;

public class NeoForgeModConfigEvents {
    public static final Map<String, Consumer<ModConfig>> LISTENERS = new HashMap<>();

    public interface Event { void register(Consumer<ModConfig> listener); }

    public static Event loading(String modId) { return l -> LISTENERS.put("loading " + modId, l); }

    public static Event reloading(String modId) { return l -> LISTENERS.put("reloading " + modId, l); }
}
