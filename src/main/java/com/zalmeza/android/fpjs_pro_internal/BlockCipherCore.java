/*
 * Encrypts or decrypts one 64-bit block, passed as two int halves, with a Feistel network. Each
 * round XORs the left half with a subkey, runs it through four 256-entry tables and swaps the
 * halves. The last two subkeys are then XORed in, and the result is written to out swapped.
 */
package com.zalmeza.android.fpjs_pro_internal;

public final class BlockCipherCore {
    public static void process(int l, int r, boolean isEncrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] out) {
        // Decryption reverses subkeys in place and restores the order afterwards, so the same
        // array must not be used by another call at the same time.
        if (!isEncrypt) {
            reverseArray(subkeys);
        }
        for (int i = 0; i < rounds; i++) {
            int temp = l ^ subkeys[i];
            l = r ^ roundFunction(temp, sBoxes);
            r = temp;
        }
        int l2 = l ^ subkeys[subkeys.length - 2];
        int r2 = r ^ subkeys[subkeys.length - 1];
        if (!isEncrypt) {
            reverseArray(subkeys);
        }
        out[0] = r2;
        out[1] = l2;
    }

    private static int roundFunction(int input, int[][] sBoxes) {
        // Each byte of input, high byte first, indexes one table; the additions wrap modulo 2^32.
        return ((sBoxes[0][input >>> 24] + sBoxes[1][(input >>> 16) & 255]) ^ sBoxes[2][(input >>> 8) & 255]) + sBoxes[3][input & 255];
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int temp = array[i];
            array[i] = array[(array.length - i) - 1];
            array[(array.length - i) - 1] = temp;
        }
    }
}
