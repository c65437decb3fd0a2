// Stand-in of NeoForge 21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
