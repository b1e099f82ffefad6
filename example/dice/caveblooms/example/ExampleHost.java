// Example host: does Forge's part for Cave Blooms (load, subscriber scan, registry events, setup, login, data run) and prints what the stand-in recorded.
package dice.caveblooms.example;

import dice.caveblooms.CaveBlooms;
import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import java.util.stream.Stream;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterColorHandlersEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLLoader;
import net.minecraftforge.registries.RegisterEvent;

/**
 * Runs the mod through its load steps in a fixed order, keeps the creative tab contents built
 * along the way, and from main prints what each register and handler table holds.
 */
public class ExampleHost {
    /**
     * Filled only by load, one entry per tab id in the order the tab registry yields them; a
     * second load replaces each tab's list.
     */
    public static final Map<ResourceLocation, List<ItemStack>> TAB_CONTENTS = new LinkedHashMap<>();

    /**
     * Returns the mod bus so callers can inspect it or post to it. The side is set first, so
     * anything that reads FMLLoader.getDist during construction or the subscriber scan sees the
     * requested side.
     */
    public static IEventBus load(Dist dist) {
        FMLLoader.setDist(dist);
        new CaveBlooms();
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        // Must come before the RegisterEvent posts below, since a class put on the bus afterwards
        // would not get events that were already posted.
        registerSubscribers(dist, bus);
        // Blocks first, then items (block items need their blocks), then the rest in creation order.
        List<Registry<?>> registries = Registry.all();
        // List.sort is stable, so the registries ranked 2 keep their Registry.all order: ITEM,
        // PARTICLE_TYPE, f_256747_ sorts to f_256747_, ITEM, PARTICLE_TYPE.
        registries.sort(Comparator.comparingInt(r -> r.getRegistryKey().equals(Registries.f_256747_) ? 0 : r.getRegistryKey().equals(Registries.ITEM) ? 1 : 2));
        registries.forEach(registry -> bus.post(new RegisterEvent(registry)));
        // Posted only after every registry has had its RegisterEvent.
        bus.post(new FMLCommonSetupEvent());
        // On a dedicated server none of these events are posted, so the tables they fill stay
        // empty, as the server test asserts.
        if (dist.isClient()) {
            Minecraft mc = Minecraft.m_91087_();
            bus.post(new FMLClientSetupEvent());
            bus.post(new RegisterColorHandlersEvent.ColorResolvers(mc.getColorResolvers()));
            bus.post(new RegisterColorHandlersEvent.Block(mc.m_91298_()));
            bus.post(new RegisterColorHandlersEvent.Item(mc.getItemColors(), mc.m_91298_()));
            bus.post(new RegisterParticleProvidersEvent(mc.getParticleEngine()));
        }
        // Runs on both sides and for every registered tab, not only the mod's own.
        Registry<CreativeModeTab> tabs = Registry.of(Registries.f_279569_);
        for (CreativeModeTab tab : tabs.getValues()) {
            BuildCreativeModeTabContentsEvent event = new BuildCreativeModeTabContentsEvent(tab);
            bus.post(event);
            TAB_CONTENTS.put(tabs.getKey(tab), event.getEntries());
        }
        return bus;
    }

    // Forge's scan: each of the mod's classes marked @Mod.EventBusSubscriber goes on the bus it names, on the sides it names.
    private static void registerSubscribers(Dist dist, IEventBus modBus) {
        try {
            // The location the mod's classes were loaded from is treated as a directory root, and
            // the class names below are built from paths relative to it.
            Path root = Path.of(CaveBlooms.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<Path> files;
            try (Stream<Path> walk = Files.walk(root.resolve(CaveBlooms.class.getPackageName().replace('.', '/')))) {
                // Sorting makes the registration order independent of the order the file system
                // lists files in.
                files = walk.filter(file -> file.toString().endsWith(".class")).sorted().toList();
            }
            for (Path file : files) {
                // For example root/dice/caveblooms/event/ClientModEvents.class becomes
                // dice.caveblooms.event.ClientModEvents; a nested class keeps its $ form, which
                // Class.forName accepts.
                String name = root.relativize(file).toString().replace(File.separatorChar, '.').replaceFirst("\\.class$", "");
                // Loaded without initialising, so the scan alone runs no static initialiser.
                Class<?> type = Class.forName(name, false, CaveBlooms.class.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                // A class is skipped if it has no annotation or its listed sides leave out the
                // current one; bus MOD picks the mod bus, any other value the Forge bus.
                if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Only handlers already on the Forge bus see the login; the player is returned so its messages
     * and effects can be read, as main does.
     */
    public static Player login(String name) {
        Player player = new Player(name);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /**
     * Loads as a client so client-side subscribers are on the bus too, then returns the paths the
     * generator reports from its run.
     */
    public static List<Path> data(Path dir) {
        IEventBus bus = load(Dist.CLIENT);
        DataGenerator generator = new DataGenerator(dir);
        bus.post(new GatherDataEvent(generator, new ExistingFileHelper(), CompletableFuture.completedFuture(new RegistrySetBuilder().build()), true, true));
        return generator.run();
    }

    public static void main(String[] args) {
        // Anything but exactly two arguments with a known mode prints usage and stops before
        // loading.
        if (args.length != 2 || !List.of("client", "server", "data").contains(args[0])) {
            System.out.println("usage: client NAME | server NAME | data DIR");
            return;
        }
        if (args[0].equals("data")) {
            // Made absolute because Path.relativize below throws when one path is absolute and the
            // other is not.
            Path dir = Path.of(args[1]).toAbsolutePath();
            List<Path> files = data(dir);
            files.forEach(file -> System.out.println(dir.relativize(file)));
            System.out.println(files.size() + " files written to " + dir);
            return;
        }
        load(args[0].equals("client") ? Dist.CLIENT : Dist.DEDICATED_SERVER);
        Player player = login(args[1]);
        System.out.println("side " + FMLLoader.getDist());
        print("mod bus handlers", names(FMLJavaModLoadingContext.get().getModEventBus().getRegistered(), Class::getSimpleName));
        print("forge bus handlers", names(MinecraftForge.EVENT_BUS.getRegistered(), Class::getSimpleName));
        for (Registry<?> registry : Registry.all()) {
            // Keeps ids whose m_135827_ equals CaveBlooms.MODID; a registry with none prints
            // nothing.
            List<String> ids = registry.getKeys().stream().filter(id -> id.m_135827_().equals(CaveBlooms.MODID)).map(ResourceLocation::m_135815_).toList();
            if (!ids.isEmpty()) print("registry " + registry.getRegistryKey().m_135782_(), ids);
        }
        TAB_CONTENTS.forEach((id, items) -> print("tab " + id + " titled " + Registry.of(Registries.f_279569_).getValue(id).m_40786_(),
                items.stream().map(stack -> stack.m_41720_().toString()).toList()));
        print("brewing recipes", BrewingRecipeRegistry.getRecipes().stream().map(r -> r.input().getItems() + " + " + r.ingredient().getItems() + " -> " + r.output()).toList());
        print("render layers", ItemBlockRenderTypes.getRenderLayers().entrySet().stream().map(e -> blockId(e.getKey()) + "=" + e.getValue()).toList());
        // On a server these tables were never filled, so the section prints a count of 0 and no
        // rows.
        print("block colour handlers", names(Minecraft.m_91087_().m_91298_().getHandlers().keySet(), ExampleHost::blockId));
        print("item colour handlers", names(Minecraft.m_91087_().getItemColors().getHandlers().keySet(), Object::toString));
        print("particle types with providers", names(Minecraft.m_91087_().getParticleEngine().getProviders().keySet(), t -> BuiltInRegistries.f_257034_.m_7981_(t).toString()));
        print("messages to " + args[1], player.getMessages().stream().map(Object::toString).toList());
        print("effects on " + args[1], player.m_21220_().stream().map(e -> e.m_19544_() + " amplifier " + e.m_19564_() + " for " + e.m_19557_() + " ticks").toList());
    }

    /**
     * String.valueOf turns a null key into the text null instead of throwing.
     */
    private static String blockId(net.minecraft.world.level.block.Block block) {
        return String.valueOf(BuiltInRegistries.f_256975_.m_7981_(block));
    }

    private static <T> List<String> names(Collection<T> values, Function<T, String> name) {
        return values.stream().map(name).toList();
    }

    /**
     * Prints the title with the count, adding a colon only when lines follow, then joins the lines
     * with comma and space into rows indented two spaces.
     */
    private static void print(String title, List<String> lines) {
        System.out.println(title + " (" + lines.size() + ")" + (lines.isEmpty() ? "" : ":"));
        StringBuilder row = new StringBuilder();
        for (String line : lines) {
            // The check leaves out the two-character separator, so a row of 90 plus a line of 10
            // grows to 102, while 95 plus 10 starts a new row; a line over 100 on an empty row is
            // still printed whole.
            if (row.length() > 0 && row.length() + line.length() > 100) {
                System.out.println("  " + row);
                row.setLength(0);
            }
            row.append(row.length() > 0 ? ", " : "").append(line);
        }
        // Flushes the last row; an empty list prints only the title.
        if (row.length() > 0) System.out.println("  " + row);
    }
}
