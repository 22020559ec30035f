// Stand-in of Minecraft's RandomSource for this mod: only what the mod and the loader call.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
    int m_188503_(int bound);

    double m_188500_();

    /** A seeded source: the same seed gives the same sequence. */
    static RandomSource create(long seed) {
        Random random = new Random(seed);
        return new RandomSource() {
            @Override public int m_188503_(int bound) { return random.nextInt(bound); }

            @Override public double m_188500_() { return random.nextDouble(); }
        };
    }

    static RandomSource create() { return create(System.nanoTime()); }
}
