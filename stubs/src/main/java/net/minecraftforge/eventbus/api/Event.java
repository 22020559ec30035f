// Stand-in of Forge's Event for this mod: only what the mod and the loader call.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() { return canceled; }

    /**
     * Any event can be cancelled here; Forge throws unless it is cancelable.
     */
    public void setCanceled(boolean canceled) { this.canceled = canceled; }
}
