// Stand-in of Forge's ParallelDispatchEvent for this mod: only what the mod and the loader call.
package net.minecraftforge.fml.event.lifecycle;

import java.util.ArrayList;
import java.util.List;

/** Setup event whose enqueued work the loader runs after the event, in order. */
public class ParallelDispatchEvent extends net.minecraftforge.eventbus.api.Event {
    private final List<Runnable> enqueued = new ArrayList<>();

    /**
     * Returns nothing; Forge's returns a CompletableFuture.
     */
    public void enqueueWork(Runnable work) { enqueued.add(work); }

    public void runEnqueuedWork() { enqueued.forEach(Runnable::run); }
}
