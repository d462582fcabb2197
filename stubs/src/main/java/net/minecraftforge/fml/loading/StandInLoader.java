// Stand-in for the part of Forge's loader that loads a mod: it applies the mod's mixins (as a Java agent, with the
// real Mixin library), constructs its @Mod class, registers its mod-bus subscribers and posts their events.
package net.minecraftforge.fml.loading;

import java.io.InputStream;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.jar.Manifest;
import java.util.stream.Stream;

import com.llamalad7.mixinextras.MixinExtrasBootstrap;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class StandInLoader {
    private static final String[] SKIPPED = {"java/", "jdk/", "sun/", "org/spongepowered/", "com/llamalad7/", "org/objectweb/", "com/google/",
            "net/minecraftforge/fml/loading/"};
    private static final List<Method> MOD_BUS = new ArrayList<>();

    public static void premain(String args, Instrumentation inst) throws Exception {
        MixinBootstrap.init();
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
            try (InputStream in = url.openStream()) {
                String configs = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (configs != null) for (String config : configs.split(",")) Mixins.addConfiguration(config.trim());
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        IMixinTransformer transformer = StandInMixinService.transformerFactory.createTransformer();
        MixinExtrasBootstrap.init();
        inst.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (loader == null || name == null) return null;
                for (String prefix : SKIPPED) if (name.startsWith(prefix)) return null;
                try {
                    return transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
                } catch (Throwable t) {
                    t.printStackTrace();
                    Runtime.getRuntime().halt(1);
                    return null;
                }
            }
        });
    }

    public static void main(String[] args) throws Exception {
        Path root = Paths.get(ClassLoader.getSystemResource("META-INF/mods.toml").toURI()).getParent().getParent();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                if (!new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1).contains("Lnet/minecraftforge/fml/common/Mod")) continue;
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, ClassLoader.getSystemClassLoader()));
            }
        }
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("no @Mod class"));
        String modId = modClass.getAnnotation(Mod.class).value();
        System.out.println("mod " + modId + ": " + modClass.getName());
        for (Class<?> subscriber : classes) {
            Mod.EventBusSubscriber bus = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
            if (bus == null || bus.bus() != Mod.EventBusSubscriber.Bus.MOD || !bus.modid().equals(modId)) continue;
            System.out.println("subscriber: " + subscriber.getName());
            for (Method method : subscriber.getDeclaredMethods()) {
                if (!method.isAnnotationPresent(SubscribeEvent.class) || !Modifier.isStatic(method.getModifiers())) continue;
                method.setAccessible(true);
                MOD_BUS.add(method);
            }
        }
        modClass.getConstructor().newInstance();
        for (ModConfig config : ModLoadingContext.get().configs) post(new ModConfigEvent.Loading());
        if (args.length == 2 && args[0].equals("--data")) {
            DataGenerator generator = new DataGenerator(Paths.get(args[1]));
            post(new GatherDataEvent(generator, CompletableFuture.completedFuture(new HolderLookup.Provider() { }), new ExistingFileHelper(), true));
            generator.run();
        }
    }

    private static void post(Object event) throws Exception {
        for (Method handler : MOD_BUS) {
            if (handler.getParameterCount() != 1 || !handler.getParameterTypes()[0].isInstance(event)) continue;
            System.out.println("posted " + event.getClass().getSimpleName() + " to " + handler.getDeclaringClass().getSimpleName() + "." + handler.getName());
            handler.invoke(null, event);
        }
    }
}
