/*
 * Forge mod entry point. Constructing it registers the common config spec. On the mod event bus it
 * hooks data generation to add the mod's block tag provider, and it builds resource locations
 * under the mod ID.
 */
package tess.create.createextra;

import com.mojang.logging.LogUtils;

import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

import org.slf4j.Logger;

import tess.create.createextra.datagen.ExtraBlockTagsProvider;

@Mod(CreateExtra.MODID)
@Mod.EventBusSubscriber(modid = CreateExtra.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateExtra {
    /**
     * The namespace used by asResource, by the tag provider and by the event subscriber
     * annotations.
     */
    public static final String MODID = "createfixed";
    private static final Logger LOGGER = LogUtils.getLogger();

    public CreateExtra() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CreateExtraConfig.SPEC);
    }

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        // The provider is enabled only when the event says server data is being generated.
        generator.addProvider(event.includeServer(), new ExtraBlockTagsProvider(generator.getPackOutput(), event.getLookupProvider(), event.getExistingFileHelper()));
    }

    /**
     * For example, asResource("foo") gives the location "createfixed:foo".
     */
    public static ResourceLocation asResource(String id) {
        return new ResourceLocation(MODID, id);
    }
}
