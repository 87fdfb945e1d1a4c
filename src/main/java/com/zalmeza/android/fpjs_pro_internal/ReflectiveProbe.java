/*
 * Turns stored tables and encoded strings into plain strings through four static decoders, and
 * holds one string set by the constructor. decodeSymbol and decodeName rebuild byte strings from a
 * start value stepped by running sums or differences over a static byte table. decodeMasked and
 * decodeBlocks decode chars through methods looked up in MethodCache by integer key, resolved on a
 * miss, then invoked reflectively with a shared state object whose index field drives their loops.
 * The static initializer must run first, since it sets the tables and key fields the decoders
 * read. Every decoder hands back its string in slot 0 of a caller-supplied Object array.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class ReflectiveProbe extends DecoderBase {
    /**
     * Byte table read by decodeName; a null table makes decodeName take its other start value.
     */
    private static byte[] nameBytes = null;
    private static int nameSeed = 0;
    /**
     * Byte table read by decodeSymbol, with the same null rule as nameBytes.
     */
    private static byte[] symbolBytes = null;
    private static int symbolSeed = 0;
    /**
     * These four counters are only ever assigned values reduced with % 128, so after
     * initialization they stay in 0..127.
     */
    private static int staticCounterA;
    private static int staticCounterB;
    private static int counterA;
    private static int counterB;
    /**
     * Read only in decodeMasked, where it is XORed with a second constant, so only the combined
     * value reaches the output.
     */
    private static long charMask;
    /**
     * teaKey1 and teaKey3 enter the round mix after an XOR with a long and a cut to their low 16
     * bits; teaKey2 and teaKey4 are passed unchanged as int arguments to the round function.
     */
    private static char teaKey1;
    private static char teaKey2;
    private static char teaKey3;
    private static char teaKey4;
    @NotNull
    private final String text;

    static {
        // The tables are set here, before any decoder can run, so decodeSymbol and decodeName see
        // non-null arrays.
        initSymbolTable();
        staticCounterA = 0;
        staticCounterB = 1;
        initNameTable();
        counterA = 0;
        counterB = 1;
        charMask = -7393191000630175871L;
        teaKey1 = '\u9a71';
        teaKey2 = '\u3e30';
        teaKey3 = '\u837e';
        teaKey4 = '\uf235';
    }

    // Builds a string by running sums over the symbol table.
    private static String decodeSymbol(short offset, short seed, short length) {
        // The output has length * 2 + 1 bytes: the first is the start value and each later one
        // adds the next table byte. For example, length 3 with offset 0 gives 7 bytes and reads
        // table[4] through table[9], because pos starts at 3 and is incremented before each read.
        int last = length * 2;
        byte[] table = symbolBytes;
        int pos = 3 - offset * 2;
        int current = 116 - seed * 17;
        byte[] out = new byte[last + 1];
        int index;
        if (table == null) {
            // With no table the start value becomes pos + last, in place of the seed-based value.
            current = pos + last;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            out[index] = (byte) current;
            // The exit test comes after the write and before the table read, so length 0 returns a
            // single byte without touching the table.
            if (index == last) {
                // The two-argument String(byte[], int) constructor uses 0 as the high byte, so
                // each byte becomes one char from 0 to 255.
                return new String(out, 0);
            }
            index++;
            current = table[pos] + current;
        }
    }

    /**
     * super gets null; the string is kept unchanged for getText.
     */
    public ReflectiveProbe(@NotNull String text) {
        super(null);
        this.text = text;
    }

    @NotNull
    private String getText() {
        // Returns the string given to the constructor; the counter updates around it do not change
        // the result.
        int high = ReflectiveProbe.counterB;
        int next = (high ^ 5) + ((high & 5) << 1);
        counterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        String text = this.text;
        high += 9;
        counterA = high % 128;
        return text;
    }

    // Builds a string by running differences over the name table.
    private static void decodeName(byte length, byte offset, byte seed, Object[] result) {
        // Reads start at table[pos + 1], so offset 0 reads from table[7] onward; there are length
        // * 3 + 1 output bytes. For example, length 1 writes 4 bytes and reads table[7] through
        // table[9].
        int pos = 6 - offset * 3;
        byte[] table = nameBytes;
        int current = seed + 98;
        int last = length * 3;
        byte[] out = new byte[last + 1];
        int index;
        if (table == null) {
            index = 0;
            // With no table the start value is lowered by last and raised by 6, in place of seed +
            // 98 alone.
            current = current + -last + 6;
        } else {
            index = 0;
        }
        while (true) {
            pos++;
            out[index] = (byte) current;
            if (index == last) {
                result[0] = new String(out, 0);
                return;
            }
            index++;
            // Each step subtracts the table byte and adds 6, the reverse of decodeSymbol's running
            // sum.
            current = current + -table[pos] + 6;
        }
    }

    // Decodes each char through reflectively resolved helpers and a fixed XOR mask.
    private static void decodeMasked(String input, int key, Object[] result) {
        try {
            int step = staticCounterB + 11;
            staticCounterA = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            Object charsObject;
            // A null input leaves chars null, so chars.length below throws a NullPointerException,
            // which the outer catch passes to rethrow$.
            if (input != null) {
                charsObject = input.toCharArray();
                staticCounterA = (staticCounterB + 109) % 128;
            } else {
                charsObject = input;
            }
            char[] chars = (char[]) charsObject;
            // The one MaskState carries the key and the loop position; both reflective calls get
            // it twice, and the loops read their position only from state.index.
            MaskState state = new MaskState();
            state.key = key;
            int length = chars.length;
            long[] mixed = new long[length];
            state.index = 0;
            Throwable error;
            // First pass: each char becomes a long in mixed. The pass ends only when state.index
            // reaches the char count.
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] out = new char[length];
                    state.index = 0;
                    while (true) {
                        int outIndex = state.index;
                        if (outIndex >= chars.length) {
                            result[0] = new String(out);
                            return;
                        }
                        // The cast keeps the low 16 bits of each mixed value as the output char.
                        out[outIndex] = (char) (int) mixed[outIndex];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // Looks up the method that is called after each element; on a miss it
                            // is resolved with key -1036792828 and two Object parameters.
                            Object method = MethodCache.get(495480529);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int first = 61 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int second = TextUtils.indexOf("", "") + 1734;
                                char third = (char) View.MeasureSpec.getMode(0);
                                byte zero = (byte) 0;
                                byte same = (byte) zero;
                                method = MethodCache.resolve(first, second, third, -1036792828, false,
                                        decodeSymbol(zero, same, (byte) same),
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // A failed call leaves the copy loop with error set, and the code
                            // after the outer loop rethrows it.
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                // This counter update does not affect the decoded value.
                staticCounterB = (staticCounterA + 49) % 128;
                char current = chars[index];
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    // Looks up the per-char mixing method, which takes the char as an int plus the
                    // state twice and must return a Long; on a miss it is resolved with key
                    // -1683756622.
                    Object method = MethodCache.get(1142442855);
                    if (method == null) {
                        int first = (ViewConfiguration.getFadingEdgeLength() >> 16) + 64;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        method = MethodCache.resolve(first,
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 462,
                                (char) (29265 - (ViewConfiguration.getDoubleTapTimeout() >> 16)), -1683756622, false,
                                "", new Class[]{int.class, Object.class, Object.class});
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    error = thrown;
                    break;
                }
                // The result is XORed with charMask combined with a fixed constant, so both
                // constants must stay paired for the output to be unchanged.
                mixed[index] = longValue ^ (ReflectiveProbe.charMask ^ 0xf999f228db536e0eL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = MethodCache.get(495480529);
                    if (method == null) {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59;
                        int second = View.MeasureSpec.getSize(0) + 1734;
                        char third = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        method = MethodCache.resolve(first, second, third, -1036792828, false,
                                decodeSymbol(zero, same, (byte) same),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, args);
                    // The next element is read only after the call on state succeeds; since the
                    // position lives in state.index, this loop moves forward only through that
                    // call.
                    continue;
                } catch (Throwable thrown) {
                    error = thrown;
                }
                break;
            }
            // Reflective failures come wrapped in InvocationTargetException, so the wrapped cause
            // is thrown when there is one, and the exception itself otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable undeclared$) {
            // Anything thrown, checked or not, is handed to rethrow$, and what it returns is
            // thrown, so callers need no throws clause.
            throw rethrow$(undeclared$);
        }
    }

    // Decodes char pairs with 16 TEA-like rounds whose round functions are resolved reflectively.
    private static void decodeBlocks(String input, int length, Object[] result) {
        try {
            int counter = staticCounterA;
            staticCounterB = (counter + 107) % 128;
            Object charsObject;
            if (input != null) {
                counter += 105;
                staticCounterB = counter % 128;
                charsObject = input.toCharArray();
            } else {
                charsObject = input;
            }
            char[] chars = (char[]) charsObject;
            BlockState state = new BlockState();
            // out is as long as the input; the final string keeps only the first length chars.
            char[] out = new char[chars.length];
            state.index = 0;
            // Chars are handled in pairs, so the input must have an even length, or chars[index]
            // here runs past the end for the last char.
            char[] block = new char[2];
            outer: while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    break;
                }
                block[0] = chars[index];
                index++;
                block[1] = chars[index];
                // Each pair restarts from the same sum and loses 40503 per round, so after 16
                // rounds it reaches 58224 - 16 * 40503 = -589824.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // By Java precedence this is (left + sum) XOR ((left << 4) + k), where k
                        // is the low 16 bits of teaKey3 XORed with the long.
                        int mixedLeft = left + sum ^ (left << 4) + (char) (int) (teaKey3 ^ 0xac252ada710eebe8L);
                        int shiftedLeft = left >>> 5;
                        char keyFour = ReflectiveProbe.teaKey4;
                        Object[] args;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) keyFour;
                            args[2] = shiftedLeft;
                            args[1] = mixedLeft;
                            args[0] = (int) right;
                            // Both halves of a round use the round function under key 329288861,
                            // with four int parameters: the half being updated, the mixed value,
                            // the shifted value and a key char.
                            method = MethodCache.get(329288861);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char charValue;
                        try {
                            if (method == null) {
                                int first = TextUtils.getCapsMode("", 0, 0) + 51;
                                int second = 2796 - KeyEvent.normalizeMetaState(0);
                                char third = (char) (32779 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method = MethodCache.resolve(first, second, third, -870633912, false,
                                        decodeSymbol(zero, one, (byte) (one - 1)),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            // The method must return a Character, or the cast fails and the error
                            // is rethrown after the loop.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        // The right half is replaced first and its new value feeds the left half's
                        // mix, so swapping these two updates changes every output.
                        block[1] = charValue;
                        char leftAgain = block[0];
                        // Same shape as the first mix, but built from the new right half and
                        // teaKey1.
                        int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (teaKey1 ^ 0xac252ada710eebe8L);
                        int shiftedRight = charValue >>> 5;
                        char keyTwo = teaKey2;
                        char charValue1;
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = (int) keyTwo;
                            args2[2] = shiftedRight;
                            args2[1] = mixedRight;
                            args2[0] = (int) leftAgain;
                            Object method2 = MethodCache.get(329288861);
                            if (method2 == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                int first = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 50;
                                int second = 2796 - Color.blue(0);
                                char third = (char) (32778 - (byte) KeyEvent.getModifierMetaStateMask());
                                byte zero = (byte) 0;
                                byte one = (byte) (zero + 1);
                                method2 = MethodCache.resolve(first, second, third, -870633912, false,
                                        decodeSymbol(zero, one, (byte) (one - 1)),
                                        new Class[]{intType, intType, intType, intType});
                            }
                            charValue1 = (Character) ((Method) method2).invoke(null, args2);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                        block[0] = charValue1;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int outIndex = state.index;
                    // The pair is written at state.index and state.index + 1, before the call
                    // below moves the position.
                    out[outIndex] = block[0];
                    out[outIndex + 1] = block[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Looks up the method that moves state to the next pair; on a miss it is
                        // resolved with key -1905708168.
                        Object method = MethodCache.get(1372754349);
                        if (method == null) {
                            method = MethodCache.resolve(TextUtils.indexOf("", "", 0) + 52,
                                    1003 - (ViewConfiguration.getTouchSlop() >> 8),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 34236), -1905708168, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    staticCounterA = (staticCounterB + 1) % 128;
                    continue outer;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // length must not exceed the input length, or this String constructor throws.
            result[0] = new String(out, 0, length);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    public static void initNameTable() {
        // Empty arrays are not null, so the decoders take their table branch; the seed fields are
        // not read in any decoder.
        nameBytes = new byte[]{};
        nameSeed = 204;
    }

    public static void initSymbolTable() {
        symbolBytes = new byte[]{};
        symbolSeed = 12;
    }
}
