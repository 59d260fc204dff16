// Stands in for the host (FML/Forge): input events posted on the FML bus.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;

public class InputEvent extends Event {
    /** Posted after a key press the client saw. */
    public static class KeyInputEvent extends InputEvent {}
}
