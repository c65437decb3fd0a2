// Stand-in of Minecraft 1.21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.minecraft.nbt;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Set;

/** Named values, held as a JSON object so that the stand-in saves them as plain text. */
public class CompoundTag {
	private final JsonObject values;

	public CompoundTag() {
		this(new JsonObject());
	}

	private CompoundTag(JsonObject values) {
		this.values = values;
	}

	/** Reads a tag back from the text that toString() gave. */
	public static CompoundTag parse(String text) {
		return new CompoundTag(JsonParser.parseString(text).getAsJsonObject());
	}

	public void put(String key, CompoundTag value) {
		values.add(key, value.values);
	}

	public void putDouble(String key, double value) {
		values.addProperty(key, value);
	}

	public void putBoolean(String key, boolean value) {
		values.addProperty(key, value);
	}

	public CompoundTag getCompound(String key) {
		return new CompoundTag(values.getAsJsonObject(key));
	}

	/** The value under the key, or 0 when there is none, as the game's tags give. */
	public double getDouble(String key) {
		return values.has(key) ? values.get(key).getAsDouble() : 0;
	}

	public boolean getBoolean(String key) {
		return values.has(key) && values.get(key).getAsBoolean();
	}

	public Set<String> getAllKeys() {
		return values.keySet();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
