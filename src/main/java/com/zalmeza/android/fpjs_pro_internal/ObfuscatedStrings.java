/*
 * Holds one text value that getValue returns, plus static routines that turn encoded byte, char or
 * int arrays into a String, which they hand back in params[0]. decodeBytes builds each byte as a
 * running sum over keyBytes. decodeChars runs each pair of chars through 16 rounds. decodeInts
 * treats each pair of ints as a two-word block and runs it through 16 Feistel-style rounds keyed
 * by keyInts. Both round routines call int-based helper methods that are first looked up by
 * numeric id in ReflectionCache and, if that returns null, obtained from ReflectionCache.load. The
 * static counters are shared across calls and advanced modulo 128 on every pass.
 */
package com.zalmeza.android.fpjs_pro_internal;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class ObfuscatedStrings extends ValueProvider {
    /**
     * Key table read by decodeBytes; initKeysA sets it, and it stays null until then.
     */
    private static byte[] keyBytes = null;
    private static int keyBase;
    private static byte[] cipherText;
    private static int cipherOffset = 0;
    /**
     * Shared step counters: decodeChars and decodeInts each overwrite one from the other plus a
     * constant, modulo 128, so they stay in 0..127.
     */
    private static int stepCounterA;
    private static int stepCounterB;
    private static int cursorB;
    private static int cursorA;
    /**
     * Round-key chars for decodeChars; C and D feed the first half of each round, A and B the
     * second half.
     */
    private static char charKeyA;
    private static char charKeyB;
    private static char charKeyC;
    private static char charKeyD;
    /**
     * Source for decodeInts' round keys, read through an int-to-int helper before use; at least 18
     * entries are needed, since indices 0 to 17 are read.
     */
    private static int[] keyInts;

    /**
     * Must run before decodeBytes, because that method reads keyBytes through the static field.
     */
    public static void initKeysA() {
        keyBytes = new byte[] {};
        keyBase = 6;
    }

    public static void initKeysB() {
        cipherText = new byte[] {};
        cipherOffset = 0xbb;
    }

    /**
     * The parameters shadow the static cipherOffset and keyBase, so neither static field is read
     * here. The output is 4 - 3*keyWord bytes long: keyWord 0 gives 4 bytes and keyWord 1 gives 1
     * byte.
     */
    private static void decodeBytes(
            final byte cipherOffset,
            final short keyBase,
            final int keyWord,
            final Object[] params
    ) {
        int lengthOffset = keyWord * 3;
        // Start position in keyBytes: keyBase 2 gives 0, so the first key byte read is index 1,
        // because keyIndex is incremented before each use.
        int keyIndex = 6 - keyBase * 3;
        byte[] key = keyBytes;
        // The first output byte is this seed: a cipherOffset of 2 gives 100.
        int keySeed = cipherOffset + 98;
        byte[] output = new byte[4 - lengthOffset];
        // Index of the last byte to write. The loop writes indices 0..klen, which is exactly
        // output.length bytes.
        int klen = 3 - lengthOffset;
        int i;
        if (key == null) {
            keySeed = keyIndex + klen + 6;
            i = 0;
        } else {
            i = 0;
        }
        while (true) {
            // Incremented before the write, so the key byte added after writing byte i is
            // key[start + i + 1].
            keyIndex++;
            output[i] = (byte) keySeed;
            int next = i + 1;
            // The return comes before the key read, so the final byte needs no key entry. klen + 1
            // bytes consume only klen key bytes.
            if (i == klen) {
                // This String constructor uses high byte 0, so each char equals its byte taken as
                // unsigned (0..255).
                params[0] = new String(output, 0);
                return;
            }
            // Each later byte is the previous one plus the next key byte plus 6, truncated to a
            // byte on store. For example, 100 followed by key byte 3 gives 109.
            keySeed = keySeed + key[keyIndex] + 6;
            i = next;
        }
    }

    /**
     * Reads encoded two chars at a time and writes each transformed pair to the same positions in
     * output. The input length must be even, because input[position + 1] is read without a bounds
     * check. The result is cut to the first length chars, so length may not exceed the input
     * length.
     */
    private static void decodeChars(final String encoded, final int length, final Object[] params) {
        try {
            Object source;
            if (encoded != null) {
                int step = stepCounterB + 33;
                stepCounterA = step % 128;
                if (step % 2 != 0) {
                    encoded.toCharArray();
                    throw null;
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // CharCursor holds the current pair position. It is reset to 0 here and changed only
            // by the method invoked after each pair is stored.
            CharCursor charCursor = new CharCursor();
            char[] output = new char[input.length];
            charCursor.index = 0;
            char[] chunk = new char[2];
            // Ends once the cursor's index reaches the input length. If the invoked advance method
            // never moves the index, the same pair would repeat forever.
            pairs: while (true) {
                int position = charCursor.index;
                if (position >= input.length) {
                    break;
                }
                chunk[0] = input[position];
                position++;
                chunk[1] = input[position];
                // Round offset: it starts at 58224 and drops by 40503 each round, as plain int
                // arithmetic. After round one it is 17721, and after round two -22782.
                int delta = 58224;
                int round = 0;
                Throwable error;
                // each pair of chars goes through 16 rounds
                while (true) {
                    if (round < 16) {
                        stepCounterA = (stepCounterB + 75) % 128;
                        char second = chunk[1];
                        char first = chunk[0];
                        // Addition binds tighter than XOR, so this is (first + delta) XOR ((first
                        // << 4) + key). The key is the low 16 bits of charKeyC XORed with the long
                        // constant.
                        int mixedFirst = first + delta ^ (first << 4) + (char) (int) (charKeyC ^ 0xac252ada710eebe8L);
                        int shiftedFirst = first >>> 5;
                        char keyD = charKeyD;
                        Object[] firstArgs;
                        Object firstMethod;
                        try {
                            firstArgs = new Object[4];
                            firstArgs[3] = (int) keyD;
                            firstArgs[2] = shiftedFirst;
                            firstArgs[1] = mixedFirst;
                            firstArgs[0] = (int) second;
                            // Both halves use the same method id, so the first lookup or load
                            // serves the later calls. The ReflectionCache.load arguments are used
                            // exactly as computed here.
                            firstMethod = ReflectionCache.get(329288861);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            if (firstMethod == null) {
                                int offset = TextUtils.indexOf("", "") + 51;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int size = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 2797;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                char marker = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 32779);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                firstMethod = ReflectionCache.load(offset, size, marker, -870633912, false,
                                        lookupName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            // The helper receives (second, mixedFirst, shiftedFirst, keyD) as ints
                            // and returns a Character, which becomes the new second char.
                            charValue = (Character) ((Method) firstMethod).invoke(null, firstArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        chunk[1] = charValue;
                        char previousFirst = chunk[0];
                        // The second half mirrors the first: it mixes the new second char with
                        // charKeyA and delta, passes charKeyB, and replaces the first char. The
                        // rounds therefore alternate which half of the pair changes.
                        int mixedSecond = charValue + delta ^ (charValue << 4) + (char) (int) (charKeyA ^ 0xac252ada710eebe8L);
                        int shiftedSecond = charValue >>> 5;
                        char keyB = charKeyB;
                        char charValue1;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) keyB;
                            secondArgs[2] = shiftedSecond;
                            secondArgs[1] = mixedSecond;
                            secondArgs[0] = (int) previousFirst;
                            Object secondMethod = ReflectionCache.get(329288861);
                            if (secondMethod == null) {
                                int offset = 51 - KeyEvent.keyCodeFromString("");
                                int size = 2796 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                char marker = (char) (32779
                                        - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                secondMethod = ReflectionCache.load(offset, size, marker, -870633912, false,
                                        lookupName(zero, zeroCopy, (byte) zeroCopy),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            charValue1 = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        chunk[0] = charValue1;
                        delta -= 40503;
                        round++;
                        continue;
                    }
                    // The transformed pair goes to the same index it was read from, so output
                    // keeps the input's pair layout.
                    int target = charCursor.index;
                    output[target] = chunk[0];
                    output[target + 1] = chunk[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = charCursor;
                        advanceArgs[0] = charCursor;
                        // The advance helper receives the cursor twice as Object and returns
                        // nothing used here. All movement through the input depends on it.
                        Object advanceMethod = ReflectionCache.get(1372754349);
                        if (advanceMethod == null) {
                            int offset = 51 - (byte) KeyEvent.getModifierMetaStateMask();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            advanceMethod = ReflectionCache.load(offset,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1002,
                                    (char) (34236 - TextUtils.getOffsetAfter("", 0)), -1905708168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    stepCounterB = (stepCounterA + 81) % 128;
                    continue pairs;
                }
                // Reflection wraps a helper's failure in an exception whose cause is the original.
                // That cause is rethrown when present, and otherwise the wrapper itself is.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Chars after length are dropped. With 6 input chars and length 5, only the first five
            // transformed chars are kept.
            params[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Decodes encoded two ints at a time as a left/right block, writing four chars per block at
     * output[index*2]. The output therefore holds two chars per input int, and encoded's length
     * must be even. The final String keeps only the first length chars.
     */
    private static void decodeInts(final int[] encoded, final int length, final Object[] params) {
        try {
            TableMixer mixer = new TableMixer();
            char[] quadBuffer = new char[4];
            char[] output = new char[encoded.length * 2];
            int[] keys = keyInts;
            Class<Integer> intType = int.class;
            Throwable error;
            decode: {
                // First pass over keyInts through the int-to-int helper with id 886179121. Its
                // result decides keyCount, but the values themselves are not copied into
                // roundKeys.
                if (keys != null) {
                    stepCounterA = (stepCounterB + 83) % 128;
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    int k = 0;
                    while (k < keyCount) {
                        int step = stepCounterA + 83;
                        stepCounterB = step % 128;
                        if (step % 2 == 0) {
                            int value = keys[k];
                            int decoded;
                            try {
                                Object[] args = {value};
                                Object method = ReflectionCache.get(886179121);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ReflectionCache.load((packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1) + 53,
                                            587 - View.combineMeasuredStates(0, 0),
                                            (char) TextUtils.getOffsetBefore("", 0), -345397276, false, "",
                                            new Class[]{intType});
                                }
                                decoded = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            decodedKeys[k] = decoded;
                            k %= 0;
                            continue;
                        }
                        int value = keys[k];
                        int decoded;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.get(886179121);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int offset = 52 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                int size = 587 - View.resolveSizeAndState(0, 0, 0);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ReflectionCache.load(offset, size,
                                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                        -345397276, false, "", new Class[]{intType});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedKeys[k] = decoded;
                        k++;
                    }
                    keys = decodedKeys;
                }
                // roundKeys takes its size from the first pass, and its contents come from the
                // second pass below. Both passes read keyInts, so their lengths match.
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] sourceKeys = keyInts;
                if (sourceKeys != null) {
                    int sourceCount = sourceKeys.length;
                    int[] decodedKeys = new int[sourceCount];
                    for (int k = 0; k < sourceCount; k++) {
                        stepCounterB = (stepCounterA + 59) % 128;
                        int value = sourceKeys[k];
                        int decoded;
                        try {
                            Object[] args = {value};
                            Object method = ReflectionCache.get(886179121);
                            if (method == null) {
                                method = ReflectionCache.load(53 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 588,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8), -345397276, false, "",
                                        new Class[]{intType});
                            }
                            decoded = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        decodedKeys[k] = decoded;
                    }
                    sourceKeys = decodedKeys;
                }
                // A fresh copy means reorderKeys can rearrange roundKeys without touching keyInts
                // or either decoded array.
                System.arraycopy(sourceKeys, 0, roundKeys, 0, keyCount);
                mixer.index = 0;
                blocks: while (true) {
                    int index = mixer.index;
                    if (index < encoded.length) {
                        stepCounterB = (stepCounterA + 83) % 128;
                        // Splitting each word into a high and a low char and recombining them with
                        // (high << 16) + low rebuilds the same 32-bit value, because the low char
                        // is unsigned.
                        int word = encoded[index];
                        char firstHigh = quadBuffer[0] = (char) (word >> 16);
                        char firstLow = quadBuffer[1] = (char) word;
                        char secondHigh = quadBuffer[2] = (char) (encoded[index + 1] >> 16);
                        index++;
                        char secondLow = quadBuffer[3] = (char) encoded[index];
                        mixer.left = (firstHigh << 16) + firstLow;
                        mixer.right = (secondHigh << 16) + secondLow;
                        // Called on roundKeys both before the 16 rounds and after the final
                        // whitening. Whatever order it leaves carries over into the next block.
                        TableMixer.reorderKeys(roundKeys);
                        stepCounterA = (stepCounterB + 35) % 128;
                        int round = 0;
                        while (round < 16) {
                            int step = stepCounterB + 55;
                            stepCounterA = step % 128;
                            if (step % 2 != 0) {
                                // Round step: left is XORed with roundKeys[round], passed through
                                // TableMixer.substitute, then combined by the helper with id
                                // 1897056276. Its result becomes the new right, and the old right
                                // becomes left.
                                int substituted = TableMixer.substitute(mixer.left ^= roundKeys[round]);
                                int mixed;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = mixer;
                                    args[2] = mixer;
                                    args[1] = substituted;
                                    args[0] = mixer;
                                    Object method = ReflectionCache.get(1897056276);
                                    if (method == null) {
                                        method = ReflectionCache.load(52
                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                TextUtils.lastIndexOf("", '0') + 797,
                                                (char) (40769 - TextUtils.getCapsMode("", 0, 0)), -1364628799, false,
                                                "", new Class[]{Object.class, intType, Object.class, Object.class});
                                    }
                                    mixed = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    error = t;
                                    break blocks;
                                }
                                // Advancing round by 32 leaves the round loop after this single
                                // round. The counter parity decides whether this branch or the
                                // one-step branch runs.
                                mixer.left = mixer.right;
                                mixer.right = mixed;
                                round += 32;
                                continue;
                            }
                            int substituted = TableMixer.substitute(mixer.left ^= roundKeys[round]);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = mixer;
                                args[2] = mixer;
                                args[1] = substituted;
                                args[0] = mixer;
                                Object method = ReflectionCache.get(1897056276);
                                if (method == null) {
                                    int offset = View.MeasureSpec.makeMeasureSpec(0, 0) + 52;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ReflectionCache.load(offset,
                                            796 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) (View.combineMeasuredStates(0, 0) + 40769), -1364628799, false, "",
                                            new Class[]{Object.class, intType, Object.class, Object.class});
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                error = t;
                                break blocks;
                            }
                            mixer.left = mixer.right;
                            mixer.right = mixed;
                            round++;
                        }
                        // The rounds end with a swap that is undone here. The halves are then
                        // XORed with roundKeys[16] and roundKeys[17], as in a standard Feistel
                        // cipher's output stage.
                        int previousLeft = mixer.left;
                        int swappedLeft = mixer.left = mixer.right;
                        mixer.right = previousLeft;
                        int finalRight = previousLeft ^ roundKeys[16];
                        mixer.right = finalRight;
                        int finalLeft = swappedLeft ^ roundKeys[17];
                        mixer.left = finalLeft;
                        // Unsigned shifts split each 32-bit half back into high and low chars, in
                        // left-then-right order.
                        quadBuffer[0] = (char) (finalLeft >>> 16);
                        quadBuffer[1] = (char) finalLeft;
                        quadBuffer[2] = (char) (finalRight >>> 16);
                        quadBuffer[3] = (char) finalRight;
                        TableMixer.reorderKeys(roundKeys);
                        int blockIndex = mixer.index;
                        // blockIndex is the int position, so the block at ints 2 and 3 fills chars
                        // 4 to 7.
                        output[blockIndex * 2] = quadBuffer[0];
                        output[blockIndex * 2 + 1] = quadBuffer[1];
                        output[blockIndex * 2 + 2] = quadBuffer[2];
                        output[blockIndex * 2 + 3] = quadBuffer[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = mixer;
                            args[0] = mixer;
                            // The helper with id -917023077 receives the mixer twice. mixer.index
                            // is changed only by this call, so the next block's position depends
                            // on it.
                            Object method = ReflectionCache.get(-917023077);
                            if (method == null) {
                                float complexToFloat = TypedValue.complexToFloat(0);
                                int offset = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 67;
                                int size = 261 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ReflectionCache.load(offset, size,
                                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                        384627790, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                            // A normal return from the helper continues with the next block. A
                            // failure breaks out and is rethrown below.
                            continue;
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                    }
                    // Reached once mixer.index is no longer below encoded.length. All 2 *
                    // encoded.length chars are built, then truncated to length.
                    params[0] = new String(output, 0, length);
                    return;
                }
            }
            // Any helper failure lands here. The cause of the reflection wrapper is rethrown when
            // it exists, and otherwise the wrapper itself is.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the instance's text and advances the shared cursor counter: cursorB becomes (cursorA
     * + 3) mod 128.
     */
    @NotNull
    private String getKey() {
        int step = cursorA + 3;
        cursorB = step % 128;
        int parity = step % 2;
        String text = this.text;
        if (parity != 0) {
            int trap = 61 / 0;
        }
        return text;
    }

    /**
     * Returns the same text as getKey, updating cursorA and cursorB along the way.
     */
    @Override
    public final Object getValue() {
        int counter = cursorB;
        // (x & 9) + (x | 9) always equals x + 9, so cursorA becomes (cursorB + 9) mod 128. For
        // example, 10 gives 19.
        int step = (counter & 9) + (counter | 9);
        cursorA = step % 128;
        if (step % 2 == 0) {
            getKey();
            throw null;
        }
        String key = getKey();
        int current = cursorA;
        // (x ^ 125) + ((x & 125) << 1) equals x + 125. For example, cursorA 19 gives 144, so
        // cursorB becomes 16.
        int next = (current ^ 0x7d) + ((current & 0x7d) << 1);
        cursorB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return key;
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics erase the cast, so checked throwables pass through without being declared or
        // wrapped. The declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * The only per-instance state; getKey and getValue return it unchanged.
     */
    @NotNull
    private final String text;

}
