/*
 * Packs two ints into one 64-bit seed and derives three more longs from it, each one from the
 * previous.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class SeedExpander {
    public static long[] expandSeed(int k1, int k2) {
        long[] seeds = new long[4];
        // The masks stop k2's sign bits from overwriting k1; for example, k1 = 1 and k2 = -1 give
        // 0x1FFFFFFFF.
        seeds[0] = ((k1 & 4294967295L) << 32) | (k2 & 4294967295L);
        for (int i = 1; i < 4; i++) {
            long prev = seeds[i - 1];
            // >> keeps the sign of prev, and the product wraps modulo 2^64.
            seeds[i] = (1812433253 * (prev ^ (prev >> 30))) + i;
        }
        return seeds;
    }
}
