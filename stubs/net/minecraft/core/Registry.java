// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.core;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> {
	ResourceKey<? extends Registry<T>> key();

	/** The value under the id; a defaulted registry gives its default for an unknown id. */
	@Nullable
	T get(@Nullable ResourceLocation id);

	@Nullable
	default T get(ResourceKey<T> key) {
		return get(key.location());
	}

	@Nullable
	ResourceLocation getKey(T value);

	boolean containsKey(ResourceLocation id);

	Set<ResourceLocation> keySet();

	boolean is(TagKey<T> tag, T value);

	static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
		((MappedRegistry<V>) registry).register(id, value);
		return value;
	}
}
