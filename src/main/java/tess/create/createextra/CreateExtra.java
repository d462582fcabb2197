package tess.create.createextra;

import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;

@Mod(CreateExtra.MODID)
@Mod.EventBusSubscriber(modid = CreateExtra.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreateExtra {
    public static final String MODID = "createfixed";
    private static final Logger LOGGER = LogUtils.getLogger();

    public CreateExtra() {

    }

    /**
     * Builds an id in this mod's namespace, which is the MODID value rather than the class name.
     */
    public static ResourceLocation asResource(String id) {
        return new ResourceLocation(MODID, id);
    }
}
