// Stand-in of NeoForge 21.1 (stubs/): only what the marketplace mod and the stand-in host use.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
}
