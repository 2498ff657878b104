/*
 * Runs once when the mod starts and only hands the food config class to AutoConfig, so the saved
 * lists are loaded and written back before any other code asks for them.
 */
package dallevia.latoorigins;

import dallevia.latoorigins.config.OriginsFood;
import me.shedaniel.autoconfig.AutoConfig;
import me.shedaniel.autoconfig.serializer.GsonConfigSerializer;
import net.fabricmc.api.ModInitializer;

/**
 * The mod's main entrypoint, named in fabric.mod.json. It registers the food config with
 * AutoConfig, which loads config/latoorigins_food.json or writes it with the defaults; the rest of
 * the mod reads the lists through AutoConfig.getConfigHolder(OriginsFood.class).getConfig().
 */
public class LatoOrigins implements ModInitializer {
    @Override
    public void onInitialize() {
        // GsonConfigSerializer::new matches the factory's create(definition, class) shape, and
        // that factory receives the class's Config annotation.
        AutoConfig.register(OriginsFood.class, GsonConfigSerializer::new);
    }
}
