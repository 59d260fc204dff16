// Stands in for the host (FML/Forge): the order in which event handlers are called.
package cpw.mods.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
