// Stand-in of Forge's mod loader (FML + JEI start-up) for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.loading;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.standin.JeiStandIn;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartingEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.stream.Stream;

/**
 * Starts the mod as FML and JEI would, once per JVM: construct the mod, register its
 * {@code @Mod.EventBusSubscriber} classes, fire the registry events (blocks before items), load
 * the config, run common and client setup with their enqueued work, register entity renderers,
 * start the server with its overworld (and a client level over its recipes), then run the
 * {@code @JeiPlugin} when JEI is loaded. The mod's classes are found by scanning its package.
 */
public class StandInLoader {
    public static final String MOD_ID = "zensatec";
    private static final String MOD_PACKAGE = "com/ZensaTec";
    private static StandInLoader instance;

    public final FMLJavaModLoadingContext context;
    /** The @Mod.EventBusSubscriber classes registered, in scan order. */
    public final List<Class<?>> subscribers = new ArrayList<>();
    public final Map<EntityType<?>, EntityRendererProvider<?>> renderers;
    public final MinecraftServer server;
    /** What the JEI plugin registered; null when JEI is not loaded. */
    public final JeiStandIn jei;

    public static synchronized StandInLoader boot() {
        if (instance == null) instance = new StandInLoader();
        return instance;
    }

    private StandInLoader() {
        // Vanilla entries register themselves from their holders' static initialisers.
        List.of(Blocks.f_50493_, Items.f_41852_, SoundEvents.f_11688_, RecipeSerializer.f_44076_, RecipeType.f_44107_);
        List<Class<?>> classes = modClasses();

        context = new FMLJavaModLoadingContext(MOD_ID);
        IEventBus modBus = context.getModEventBus();
        Class<?> modClass = classes.stream()
                .filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(MOD_ID))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + MOD_ID + "\") class under " + MOD_PACKAGE));
        construct(modClass, context);

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            // Only subscribers listing Dist.CLIENT register, as on a Forge client;
            // DEDICATED_SERVER-only ones are skipped.
            if (sub == null || !(sub.modid().isEmpty() || sub.modid().equals(MOD_ID)) || !Arrays.asList(sub.value()).contains(Dist.CLIENT)) continue;
            (sub.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            subscribers.add(c);
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.all()) modBus.post(new RegisterEvent(registry));
        for (ModConfig config : context.configs) {
            config.getSpec().load(Path.of("config", config.getFileName()));
            modBus.post(new ModConfigEvent.Loading(config));
        }

        FMLCommonSetupEvent commonSetup = new FMLCommonSetupEvent();
        modBus.post(commonSetup);
        commonSetup.runEnqueuedWork();
        FMLClientSetupEvent clientSetup = new FMLClientSetupEvent();
        modBus.post(clientSetup);
        clientSetup.runEnqueuedWork();
        EntityRenderersEvent.RegisterRenderers registerRenderers = new EntityRenderersEvent.RegisterRenderers();
        modBus.post(registerRenderers);
        renderers = Collections.unmodifiableMap(registerRenderers.renderers);

        server = new MinecraftServer();
        Minecraft.m_91087_().f_91073_ = new ClientLevel(server.m_129894_());
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());

        // Only the first @JeiPlugin class runs; JEI itself runs every one it finds.
        jei = ModList.get().isLoaded("jei")
                ? classes.stream().filter(c -> c.isAnnotationPresent(JeiPlugin.class)).findFirst()
                        .map(c -> JeiStandIn.run((IModPlugin) construct(c))).orElse(null)
                : null;
    }

    private static Object construct(Class<?> type, Object... args) {
        try {
            return type.getConstructor(Arrays.stream(args).map(Object::getClass).toArray(Class[]::new)).newInstance(args);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException r) throw r;
            if (e.getCause() instanceof Error err) throw err;
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + type, e);
        }
    }

    /** Every class under the mod's package on the classpath, by name, not initialised. */
    private static List<Class<?>> modClasses() {
        ClassLoader loader = StandInLoader.class.getClassLoader();
        TreeSet<String> names = new TreeSet<>();
        forEachResource(MOD_PACKAGE, (name, file) -> names.add(name));
        try {
            List<Class<?>> classes = new ArrayList<>();
            for (String n : names) {
                if (n.endsWith(".class") && !n.endsWith("package-info.class"))
                    classes.add(Class.forName(n.substring(0, n.length() - 6).replace('/', '.'), false, loader));
            }
            return classes;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Cannot scan " + MOD_PACKAGE, e);
        }
    }

    public interface ResourceVisitor {
        void visit(String name, Path file) throws IOException;
    }

    /** Visits everything under the classpath directory root (in directories and jars) with its name from the classpath root. */
    public static void forEachResource(String root, ResourceVisitor visitor) {
        try {
            for (URL url : Collections.list(StandInLoader.class.getClassLoader().getResources(root))) {
                try (FileSystem jar = url.getProtocol().equals("jar")
                        ? FileSystems.newFileSystem(Path.of(((JarURLConnection) url.openConnection()).getJarFileURL().toURI())) : null) {
                    Path dir = jar == null ? Path.of(url.toURI()) : jar.getPath(root);
                    try (Stream<Path> files = Files.walk(dir)) {
                        for (Path file : (Iterable<Path>) files::iterator)
                            visitor.visit(root + "/" + dir.relativize(file).toString().replace('\\', '/'), file);
                    }
                }
            }
        } catch (IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot scan " + root, e);
        }
    }
}
