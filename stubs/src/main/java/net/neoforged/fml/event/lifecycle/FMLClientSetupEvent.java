// Stand-in for NeoForge's FMLClientSetupEvent: posted on the client only, so never by the stand-in server.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;

public class FMLClientSetupEvent extends Event {
}
