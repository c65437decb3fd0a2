// Stand-in of NeoForge 21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.neoforged.fml.loading;

import java.nio.file.Path;

public enum FMLPaths {
	GAMEDIR;

	private Path path;

	/** The launcher sets the game folder from --gameDir. */
	public static void setGameDir(Path gameDir) {
		GAMEDIR.path = gameDir.toAbsolutePath().normalize();
	}

	public Path get() {
		if (path == null)
			throw new IllegalStateException("The game folder is not set");
		return path;
	}
}
