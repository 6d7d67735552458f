// NeoForge stand-in: a capability is only its name.
package net.neoforged.neoforge.capabilities;

public class Capabilities {
    public static class FluidHandler {
        public static final String BLOCK = "fluid_handler";
    }
}
