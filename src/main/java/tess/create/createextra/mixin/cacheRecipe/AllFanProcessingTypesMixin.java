package tess.create.createextra.mixin.cacheRecipe;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;
import com.mojang.logging.LogUtils;
import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.kinetics.fan.processing.AllFanProcessingTypes;

import java.util.Collections;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.Container;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;

/**
 * Applies the same recipe caching to blasting, smoking, haunting and splashing fan processing.
 */
@Mixin(remap = false, value = {
        AllFanProcessingTypes.BlastingType.class,
        AllFanProcessingTypes.SmokingType.class,
        AllFanProcessingTypes.HauntingType.class,
        AllFanProcessingTypes.SplashingType.class
})
public class AllFanProcessingTypesMixin {
    // for below mixins target: canProcess() & process()
    // recipe lookups are cached per recipe type, keyed by the item in the first slot

    @Unique
    private static Map<RecipeManager, Map<RecipeType<?>, Map<Item, Optional<? extends Recipe<?>>>>> cache = Collections.synchronizedMap(new WeakHashMap<>());

    // Creates the maps per recipe manager and type on first use; all are thread-safe as lookups
    // can come from several threads. A reload or another world brings a new recipe manager.
    @Unique
    private static Map<Item, Optional<? extends Recipe<?>>> getCache(RecipeType<?> type, RecipeManager manager){
        return cache.computeIfAbsent(manager, recipeManager -> new ConcurrentHashMap<>()).computeIfAbsent(type, recipeType -> new ConcurrentHashMap<>());
    }

    // require = 0 lets loading go on if a target class has no such call.
    @SuppressWarnings("unchecked")
    @WrapOperation(
            method = {"canProcess", "process"},
            at = @At(
                    value="INVOKE",
                    target="Lnet/minecraft/world/item/crafting/RecipeManager;getRecipeFor(Lnet/minecraft/world/item/crafting/RecipeType;Lnet/minecraft/world/Container;Lnet/minecraft/world/level/Level;)Ljava/util/Optional;"
            ),
            require = 0
    )
    private <C extends Container, T extends Recipe<C>> Optional<T> getCachedRecipe(RecipeManager instance, RecipeType<T> recipeType, C container, Level level, Operation<Optional<T>> original){
        // The key is only the first slot's item, so stack count and NBT are ignored, and entries
        // live as long as their recipe manager. An empty Optional is cached too, so items with no
        // recipe skip later lookups. The cast fails if the container is not a RecipeWrapper.
        return (Optional<T>) getCache(recipeType, instance).computeIfAbsent(((RecipeWrapper) container).m_8020_(0).m_41720_(), item -> {
            // Logged once per new item and type, as the result is stored after this.
            LogUtils.getLogger().warn("cache miss");
            return original.call(instance, recipeType, container, level);
        });
    }


    // Same caching for Create's own recipe types, keyed by the type behind the AllRecipeTypes
    // entry.
    @SuppressWarnings("unchecked")
    @WrapOperation(
            method = {"canProcess", "process"},
            at = @At(
                    value="INVOKE",
                    target="Lcom/simibubi/create/AllRecipeTypes;find(Lnet/minecraft/world/Container;Lnet/minecraft/world/level/Level;)Ljava/util/Optional;"
            ),
            require = 0
    )
    private <C extends Container, T extends Recipe<C>> Optional<T> cacheFind(AllRecipeTypes instance, C inv, Level world, Operation<Optional<T>> original){
        return (Optional<T>) getCache(instance.getType(), world.m_7465_()).computeIfAbsent(((RecipeWrapper) inv).m_8020_(0).m_41720_(), item -> {
            LogUtils.getLogger().warn("cache miss");
            return original.call(instance, inv, world);
        });
    }
}
