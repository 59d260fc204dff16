// Stands in for the host (Minecraft client/FML/Forge): Forge's event for each part of the in-game overlay.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;

public class RenderGameOverlayEvent extends Event {
    public enum ElementType { ALL, TEXT }

    public final ElementType type;

    public RenderGameOverlayEvent(ElementType type) { this.type = type; }
}
