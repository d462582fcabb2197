/*
 * Holds the mod's common config spec, built from a builder that gets no entries before build().
 * Also holds a check that accepts an object only if it is a String naming a registered item.
 */
package tess.create.createextra;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber(modid = CreateExtra.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateExtraConfig {

    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * The mod constructor registers this spec as the COMMON config.
     */
    static final ForgeConfigSpec SPEC = BUILDER.build();

    private static boolean validateItemName(final Object obj) {
        // A malformed string makes the ResourceLocation constructor throw instead of returning
        // false.
        return obj instanceof final String itemName && ForgeRegistries.ITEMS.containsKey(new ResourceLocation(itemName));
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {

    }

}
