// Stand-in of Minecraft's InteractionResult for this mod: only what the mod and the loader call.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, CONSUME, PASS, FAIL;

    public boolean m_19077_() { return this == SUCCESS || this == CONSUME; }

    public static InteractionResult m_19078_(boolean clientSide) { return clientSide ? SUCCESS : CONSUME; }
}
