// Stand-in of NeoForge 21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.neoforged.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.MappedRegistry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Loads the mods on the class path as the game does: finds each through its
 * META-INF/neoforge.mods.toml and a scan of the classes beside it, registers its
 * @EventBusSubscriber classes, constructs its @Mod class with its mod bus, then fires the
 * loading events in the game's order. Then it loads their languages and, as a data pack, their item tags.
 */
public class ModLoader {
	private static final Pattern ITEM_TAG = Pattern.compile("data/([^/]+)/tags/item/(.+)\\.json");
	private static final Pattern LANGUAGE = Pattern.compile("assets/[^/]+/lang/en_us\\.json");
	private static final List<IEventBus> MOD_BUSES = new ArrayList<>();

	public static void load() throws Exception {
		ClassLoader loader = ModLoader.class.getClassLoader();
		// the game's own registries and entries come first
		for (Class<?> type : List.of(Items.class, CreativeModeTabs.class, NeoForgeRegistries.class))
			Class.forName(type.getName(), true, loader);
		List<Path> roots = new ArrayList<>();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
			roots.add(Path.of(modsToml.toURI()).getParent().getParent());
			for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods"))
				constructMod(mod.get("modId"), roots.get(roots.size() - 1), loader);
		}
		for (MappedRegistry<?> registry : BuiltInRegistries.REGISTRY.values())
			post(new RegisterEvent(registry));
		post(new EntityAttributeCreationEvent());
		post(new FMLCommonSetupEvent());
		post(new RegisterMenuScreensEvent());
		post(new EntityRenderersEvent.RegisterRenderers());
		post(new RegisterPayloadHandlersEvent());
		for (ResourceLocation id : BuiltInRegistries.CREATIVE_MODE_TAB.keySet()) {
			ResourceKey<CreativeModeTab> key = ResourceKey.create(Registries.CREATIVE_MODE_TAB, id);
			post(new BuildCreativeModeTabContentsEvent(BuiltInRegistries.CREATIVE_MODE_TAB.get(key), key));
		}
		Map<TagKey<Item>, Set<Item>> tags = new HashMap<>();
		for (Path root : roots) {
			try (Stream<Path> files = Files.walk(root)) {
				for (Path file : (Iterable<Path>) files::iterator)
					loadResource(root.relativize(file).toString().replace('\\', '/'), file, tags);
			}
		}
		((MappedRegistry<Item>) BuiltInRegistries.ITEM).bindTags(tags);
	}

	private static void post(Event event) {
		MOD_BUSES.forEach(bus -> bus.post(event));
	}

	private static void constructMod(String modId, Path root, ClassLoader loader) throws Exception {
		IEventBus modBus = BusBuilder.builder().build();
		MOD_BUSES.add(modBus);
		Class<?> modClass = null;
		try (Stream<Path> files = Files.walk(root)) {
			for (Path file : (Iterable<Path>) files::iterator) {
				String name = root.relativize(file).toString();
				if (!name.endsWith(".class"))
					continue;
				Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(file.getFileSystem().getSeparator(), "."), false, loader);
				Mod mod = type.getAnnotation(Mod.class);
				EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
				if (mod != null && mod.value().equals(modId))
					modClass = type;
				if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId)))
					(subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
			}
		}
		if (modClass == null)
			throw new IllegalStateException("No @Mod(\"" + modId + "\") class beside its neoforge.mods.toml");
		Constructor<?> constructor = modClass.getConstructors()[0];
		Object[] arguments = new Object[constructor.getParameterCount()];
		for (int i = 0; i < arguments.length; i++) {
			// NeoForge also fills ModContainer and Dist parameters, but this stub accepts only
			// IEventBus and throws on any other type.
			if (constructor.getParameterTypes()[i] != IEventBus.class)
				throw new IllegalStateException("Unsupported @Mod constructor argument " + constructor.getParameterTypes()[i]);
			arguments[i] = modBus;
		}
		constructor.newInstance(arguments);
	}

	/** A language file is read into the client's language; an item tag lists item ids under "values". */
	private static void loadResource(String name, Path file, Map<TagKey<Item>, Set<Item>> tags) throws IOException {
		if (LANGUAGE.matcher(name).matches())
			Language.getInstance().load(file);
		Matcher tag = ITEM_TAG.matcher(name);
		if (!tag.matches())
			return;
		try (Reader reader = Files.newBufferedReader(file)) {
			Set<Item> items = tags.computeIfAbsent(ItemTags.create(ResourceLocation.fromNamespaceAndPath(tag.group(1), tag.group(2))), key -> new HashSet<>());
			// Each value must be a plain item id, while the game also accepts tag references and
			// optional entries, which fail here.
			for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
				ResourceLocation id = ResourceLocation.parse(value.getAsString());
				// An unknown id stops the whole load here, where the game logs the missing
				// reference and skips that tag.
				if (!BuiltInRegistries.ITEM.containsKey(id))
					throw new IllegalStateException("Tag " + name + " names the unknown item " + id);
				items.add(BuiltInRegistries.ITEM.get(id));
			}
		}
	}
}
