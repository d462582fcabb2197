/*
 * Boots the mod once through StandInLoader while the class initialises, keeps everything printed
 * during boot in LOADED, then checks what the mod changes in the Minecraft, Create and Registrate
 * classes on the classpath. The boot tests only search LOADED for the loader's event and
 * data-provider lines. The other tests build levels, recipes, cannons, screens and registries by
 * hand and assert the mod's effects on fan recipe lookups, contraption block entities, sprite
 * locking, cannon requirements, advancements, fluid buckets and package addresses. OUT keeps
 * collecting whatever still reaches it after boot, which the fan recipe test counts.
 */
package tess.create.createextra;

import static org.junit.jupiter.api.Assertions.*;

import com.simibubi.create.AllRecipeTypes;
import com.simibubi.create.content.contraptions.render.ClientContraption;
import com.simibubi.create.content.kinetics.fan.processing.AllFanProcessingTypes.*;
import com.simibubi.create.content.logistics.box.PackageItem;
import com.simibubi.create.content.schematics.cannon.*;
import com.simibubi.create.content.schematics.requirement.ItemRequirement;
import com.simibubi.create.content.schematics.requirement.ItemRequirement.*;
import com.simibubi.create.foundation.advancement.AllAdvancements;
import com.tterrag.registrate.AbstractRegistrate;
import com.tterrag.registrate.util.entry.*;

import java.io.*;
import java.util.List;

import net.createmod.catnip.render.StitchedSprite;
import net.minecraft.client.renderer.texture.TextureAtlas;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.StructureBlockInfo;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import tess.create.createextra.api.schematic.*;
import tess.create.createextra.internalDucks.FluidEntryExtra;
import tess.create.createextra.internalDucks.schematic.CreateStackRequirement;

class CreateExtraTest {
    /**
     * Declared ahead of LOADED because static fields initialise top to bottom and load() already
     * writes into this stream.
     */
    static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
    /**
     * If boot throws, the class initialiser fails and every test in the class errors.
     */
    static final String LOADED = load();

    static String load() {
        // Saved so System.out can be put back once booting is done.
        PrintStream out = System.out;
        // Autoflush pushes each println into OUT straight away.
        System.setOut(new PrintStream(OUT, true));
        // Standard error joins the capture and is not switched back, so anything later written to
        // System.err, in any test, still lands in OUT.
        System.setErr(System.out);
        assertDoesNotThrow(() -> StandInLoader.main(new String[] {"--data", "target/data"}));
        System.setOut(out);
        // LOADED keeps only the boot text; OUT may grow afterwards.
        return OUT.toString();
    }

    /**
     * The record component getType doubles as the accessor that satisfies Recipe.getType();
     * matches compares the Item of the container's slot 0 stack with input by identity.
     */
    record TestRecipe(Item input, RecipeType<?> getType) implements Recipe<Container> {
        public boolean matches(Container container, Level level) { return container.m_8020_(0).m_41720_() == input; }
        public ItemStack getResultItem() { return null; }
    }

    @Test
    void loaderConstructsMod() {
        // The loader prints the mod id and main class first; asResource puts the createfixed id in
        // the namespace, and ResourceLocation prints namespace:path.
        assertTrue(LOADED.startsWith("mod createfixed: tess.create.createextra.CreateExtra"));
        assertEquals("createfixed:x", CreateExtra.asResource("x").toString());
    }

    @Test
    void configLoadReachesOnLoad() {
        assertTrue(LOADED.contains("posted Loading to CreateExtraConfig.onLoad"));
    }

    @Test
    void dataRunRunsBlockTags() {
        // The newline makes this strict: the Block Tags provider line must come straight after the
        // GatherDataEvent line.
        assertTrue(LOADED.contains("posted GatherDataEvent to CreateExtra.gatherData\ndata provider: Block Tags: createfixed"));
    }

    @Test
    void fanRecipesAreCachedPerTypeAndItem() {
        Level level = new Level();
        Item ore = new Item(), stone = new Item();
        level.m_7465_().addRecipe(new TestRecipe(ore, RecipeType.BLASTING));
        level.m_7465_().addRecipe(new TestRecipe(ore, AllRecipeTypes.HAUNTING.getType()));
        // Counts the pieces of the text split on cache miss; only the change from this baseline is
        // asserted.
        int misses = OUT.toString().split("cache miss").length;
        for (int i = 0; i < 2; i++) {
            assertTrue(new BlastingType().canProcess(new ItemStack(ore), level));
            assertTrue(new HauntingType().canProcess(new ItemStack(ore), level));
            assertFalse(new BlastingType().canProcess(new ItemStack(stone), level));
            // A stone blasting recipe exists from the second pass on, so the second false for
            // stone shows the cached answer was used instead of a new lookup.
            level.m_7465_().addRecipe(new TestRecipe(stone, RecipeType.BLASTING));
        }
        // 3 = one miss each for blasting ore, haunting ore and blasting stone in the first pass;
        // the second pass adds none.
        assertEquals(misses + 3, OUT.toString().split("cache miss").length);
        // A new Level brings its own RecipeManager, and stone must now be found, so the false
        // cached for the previous level is not reused here.
        level = new Level();
        level.m_7465_().addRecipe(new TestRecipe(stone, RecipeType.BLASTING));
        assertTrue(new BlastingType().canProcess(new ItemStack(stone), level));
    }

    @Test
    void failingBlockEntityIsDropped() {
        BlockPos pos = new BlockPos(0, 0, 0);
        ClientContraption contraption = new ClientContraption();
        // The first info has a null state, so creating its block entity throws; the test expects
        // that entry left out while the block at pos is still read.
        contraption.readBlockEntities(null, List.of(new StructureBlockInfo(null, null), new StructureBlockInfo(pos, new BlockState(new Block(null) {
            public BlockEntity newBlockEntity(BlockPos at, BlockState state) { return new BlockEntity(at); }
        }))));
        assertEquals(List.of(pos), List.copyOf(contraption.blockEntities.keySet()));
    }

    /**
     * Holds the monitor of StitchedSprite's private ALL map while run starts on another thread,
     * and waits until that thread is BLOCKED, showing run synchronizes on the same map; if run
     * never locks it, the thread ends instead and the wait does not finish.
     */
    static void waitsForLock(Runnable run) throws Exception {
        var all = StitchedSprite.class.getDeclaredField("ALL");
        all.setAccessible(true);
        Thread thread = new Thread(run);
        synchronized (all.get(null)) {
            thread.start();
            while (thread.getState() != Thread.State.BLOCKED) Thread.onSpinWait();
        }
        // Joining after the monitor is released lets run complete before the caller asserts.
        thread.join();
    }

    @Test
    void stitchingAndRegistrationLockAll() throws Exception {
        ResourceLocation id = new ResourceLocation("test:a");
        StitchedSprite[] sprite = new StitchedSprite[1];
        TextureAtlas atlas = new TextureAtlas(id, id);
        waitsForLock(() -> sprite[0] = new StitchedSprite(id, id));
        waitsForLock(() -> StitchedSprite.onTextureStitchPost(atlas));
        // The atlas was built with id as a stitched name, so getSprite(id) returns the sprite it
        // created, and the stitch callback must have stored that same object.
        assertSame(atlas.getSprite(id), sprite[0].get());
    }

    /**
     * Mutates the given requirement by adding an alternative whose stack holds a null Item, then
     * wraps it in a one-entry ItemRequirement.
     */
    static ItemRequirement withAlternative(StackRequirement requirement) {
        ((CreateStackRequirement) requirement).addAlternative(ExtraStackRequirement.of(new ItemStack(null)));
        return new ItemRequirement(requirement);
    }

    @Test
    void screenCyclesMissingStackAndAlternatives() {
        // cannon has nothing attached, so print fails and records the null-Item stack as
        // missingItem together with its requirement; plain never prints.
        SchematicannonBlockEntity cannon = new SchematicannonBlockEntity(), plain = new SchematicannonBlockEntity();
        cannon.print(withAlternative(ExtraStackRequirement.of(new ItemStack(null))));
        SchematicannonScreen screen = new SchematicannonScreen(cannon);
        // Ticks run before each draw; the running totals are 0, 1, 20 and 21, and the missing
        // stack itself is expected at 0 and 21 (i % 3 == 0) and another stack at 1 and 20.
        int[] ticks = {0, 1, 19, 1};
        for (int i = 0; i < 4; i++) {
            for (int tick = 0; tick < ticks[i]; tick++) screen.containerTick();
            screen.renderBg();
            assertEquals(i % 3 == 0, screen.drawnItem == cannon.missingItem);
        }
        // plain never ran print, so the recorded requirements are null; its tooltip is still
        // expected to show missingItem.
        plain.missingItem = cannon.missingItem;
        screen = new SchematicannonScreen(plain);
        screen.renderForeground();
        assertSame(plain.missingItem, screen.tooltipItem);
    }

    @Test
    void cannonTakesAlternativesAlsoForStrictNbt() {
        // A plain ExtraStackRequirement and a StrictNbtStackRequirement, so the redirected matches
        // call must accept alternatives for the subclass too.
        for (StackRequirement requirement : List.of(ExtraStackRequirement.of(new ItemStack(new Item())),
                new StrictNbtStackRequirement(new ItemStack(new Item()), ItemUseType.CONSUME))) {
            SchematicannonBlockEntity cannon = new SchematicannonBlockEntity();
            // This null-Item stack fits neither requirement's own stack, only the alternative
            // withAlternative adds.
            cannon.attachedItems.add(new ItemStack(null));
            // This print runs before the alternative exists, so it fails and records
            // requirement.stack; withAlternative then mutates the same requirement and the second
            // print uses the attached stack.
            assertFalse(cannon.print(new ItemRequirement(requirement)));
            assertSame(requirement.stack, cannon.missingItem);
            assertTrue(cannon.print(withAlternative(requirement)));
        }
    }

    @Test
    void requirementOfBlockEntityIsItsCloneStack() {
        Item placed = new Item(), picked = new Item();
        // The clone stack depends on the level: picked when a block entity is found at the queried
        // position, placed otherwise.
        BlockState state = new BlockState(new Block(placed) {
            public ItemStack getCloneItemStack(BlockState s, HitResult hit, BlockGetter level, BlockPos pos, Player player) {
                return new ItemStack(level.getBlockEntity(pos) == null ? placed : picked);
            }
        });
        Level level = new Level();
        // be has a null position, which HashMap accepts as a key, so setBlockEntity stores it
        // under null.
        BlockEntity be = new BlockEntity(null);
        level.setBlockEntity(be);
        // wrapOf is expected to ask the block for its clone stack with the level, giving picked,
        // while ItemRequirement.of uses the block's own item, placed.
        assertSame(picked, ExtraItemRequirement.wrapOf(state, be, level).getRequiredItems().get(0).stack.m_41720_());
        assertSame(placed, ItemRequirement.of(state, be).getRequiredItems().get(0).stack.m_41720_());
        // The one-argument ExtraStackRequirement.of defaults usage to CONSUME; the two-argument
        // form keeps the given type.
        assertEquals(List.of(ItemUseType.CONSUME, ItemUseType.DAMAGE), List.of(ExtraStackRequirement.of(null).usage, ExtraStackRequirement.of(null, ItemUseType.DAMAGE).usage));
    }

    @Test
    void chocolateAdvancementUsesBucket() {
        var chocolate = AllAdvancements.ENTRIES.stream().filter(a -> a.id.contains("choco")).findFirst().get().builder;
        // The icon id has the create namespace because AllFluids registers chocolate_bucket under
        // mod id create; after prints through Object's default toString, so the strings match only
        // if it is the HOSE_PULLEY instance itself.
        assertEquals("create:chocolate_bucket A World of Imagination Obtain a bucket of molten chocolate true " + AllAdvancements.HOSE_PULLEY,
                chocolate.icon.getId() + " " + chocolate.title + " " + chocolate.description + " " + chocolate.iconCollected + " " + chocolate.after);
        assertEquals("Hose Pulley", AllAdvancements.HOSE_PULLEY.builder.title);
    }

    @Test
    void fluidEntryFindsItsBucket() {
        AbstractRegistrate<?> registrate = new AbstractRegistrate("test") { };
        var bucket = registrate.register("x_bucket", ForgeRegistries.ITEMS, new Item(), ItemEntry::new);
        // x and flowing_x should both find x_bucket; y has no y_bucket registered, so its lookup
        // is expected to give null.
        for (String name : new String[] {"x", "flowing_x", "y"}) {
            var fluid = registrate.register(name, ForgeRegistries.FLUIDS, new ForgeFlowingFluid(), FluidEntry::new);
            assertSame(name.equals("y") ? null : bucket, ((FluidEntryExtra) fluid).create_extra$getBucket());
        }
    }

    @Test
    void badAddressPatternDoesNotMatch() {
        // Turned into a pattern, box[ is not a valid regular expression; the result must be false,
        // not an exception.
        assertFalse(PackageItem.matchAddress("box", "box["));
        // The star works as a wildcard over the rest of the address.
        assertTrue(PackageItem.matchAddress("box 1", "box*"));
    }
}
