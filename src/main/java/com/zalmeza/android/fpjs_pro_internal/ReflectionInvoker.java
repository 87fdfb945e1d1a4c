/*
 * Resolves methods by reflection and invokes them. decodeString builds an output string character
 * by character by passing a shared CipherState to two cached reflective methods. invokeSecured
 * combines two longs into one key, runs it through a static Long method named by a decodeString
 * result, and puts the outcome into a map obtained from ValueRegistry. Failures from reflective
 * calls are unwrapped to their cause when one exists and rethrown unchecked through
 * rethrowUnchecked. The static initializer calls initTables before any of these methods runs, and
 * the mod-128 counters are updated on each pass.
 */
package com.zalmeza.android.fpjs_pro_internal;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ReflectionInvoker {
    /**
     * slotA and slotB are advanced only by invokeSecured, each computed mod 128 from the other.
     */
    private static int slotA = 0;
    private static int slotB = 1;
    /**
     * stateA and stateB are advanced by decodeString; stateA + 73 or stateA + 105 sets stateB and
     * picks a branch by its parity.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * XOR mask combined with each character's reflective result before it is stored in values.
     */
    private static long keyMask = 7445712581095233752L;

    // Decodes an obfuscated string; the result is stored in out[0]
    private static void decodeString(String value, int seed, Object[] out) {
        try {
            // A null value leaves charArray null, so charArray.length throws NullPointerException,
            // which is caught below and rethrown unchecked.
            char[] charArray = value != null ? value.toCharArray() : null;
            // The same decoder is passed to every reflective call. Neither loop increments
            // decoder.index itself, so each pass relies on the second call, which receives the
            // decoder, to move it forward.
            CipherState decoder = new CipherState();
            decoder.seed = seed;
            int length = charArray.length;
            // values holds one long per input character; the first loop fills it and the second
            // loop narrows it to chars.
            long[] values = new long[length];
            decoder.index = 0;
            stateA = (stateB + 111) % 128;
            Throwable failure;
            while (true) {
                int index = decoder.index;
                // Once the first loop reaches the end, the index is reset and the second loop
                // copies values into the output characters.
                if (index >= charArray.length) {
                    char[] cArr = new char[length];
                    decoder.index = 0;
                    while (true) {
                        int position = decoder.index;
                        if (position >= charArray.length) {
                            out[0] = new String(cArr);
                            return;
                        }
                        int step = stateA + 105;
                        stateB = step % 128;
                        if (step % 2 == 0) {
                            cArr[position] = (char) (int) values[position];
                            try {
                                Object[] args = new Object[2];
                                args[1] = decoder;
                                args[0] = decoder;
                                // A null result from MethodCache.lookup means the method must be
                                // obtained through MethodCache.load, with arguments computed from
                                // platform calls on empty or zero inputs.
                                Object invoke = MethodCache.lookup(495480529);
                                if (invoke == null) {
                                    // TextUtils.indexOf on an empty string returns -1, so first is
                                    // 59 + 1 = 60; the other branches reach 60 through their own
                                    // zero-valued calls.
                                    int first = 59 - TextUtils.indexOf("", '0');
                                    int second = 1734 - Drawable.resolveOpacity(0, 0);
                                    char third = (char) KeyEvent.keyCodeFromString("");
                                    invoke = MethodCache.load(first, second, third, -1036792828, false,
                                            decodeLiteral(0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                                }
                                ((Method) invoke).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break;
                            }
                            int trap = 53 / 0;
                            continue;
                        }
                        // The (char)(int) narrowing keeps only the low 16 bits of each stored
                        // long.
                        cArr[position] = (char) (int) values[position];
                        try {
                            Object[] args = new Object[2];
                            args[1] = decoder;
                            args[0] = decoder;
                            Object invoke = MethodCache.lookup(495480529);
                            if (invoke == null) {
                                // A thread priority of 0 gives (0 + 20) >> 6 = 0, so first is 60.
                                int first = 60 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int second = 1733 - TextUtils.lastIndexOf("", '0', 0);
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                char third = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
                                invoke = MethodCache.load(first, second, third, -1036792828, false,
                                        decodeLiteral(0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                            }
                            ((Method) invoke).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    }
                    break;
                }
                int step = stateA + 73;
                stateB = step % 128;
                int parity = step % 2;
                Class<Integer> intType = int.class;
                if (parity == 0) {
                    char charValue = charArray[index];
                    long chunk;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decoder;
                        args[1] = decoder;
                        args[0] = (int) charValue;
                        Object invoke = MethodCache.lookup(1142442855);
                        if (invoke == null) {
                            invoke = MethodCache.load(64 - TextUtils.getOffsetBefore("", 0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 464,
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 29265), -1683756622, false, "",
                                    new Class[]{intType, Object.class, Object.class});
                        }
                        // The first reflective method maps the character code, together with the
                        // decoder, to a long chunk.
                        chunk = (Long) ((Method) invoke).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // Minus binds tighter than XOR, so this computes chunk ^ (keyMask +
                    // 461071229536473586L).
                    values[index] = chunk ^ keyMask - -461071229536473586L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        Object invoke = MethodCache.lookup(495480529);
                        if (invoke == null) {
                            int first = 60 - KeyEvent.normalizeMetaState(0);
                            int second = 1734 - Color.alpha(0);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            char third = (char) (-1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1));
                            invoke = MethodCache.load(first, second, third, -1036792828, false,
                                    decodeLiteral(0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) invoke).invoke(null, args);
                        // On success the loop goes back to read the updated decoder.index; on
                        // failure control falls through to the break below.
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                } else {
                    char charValue = charArray[index];
                    long chunk;
                    try {
                        Object[] args = new Object[3];
                        args[2] = decoder;
                        args[1] = decoder;
                        args[0] = (int) charValue;
                        Object invoke = MethodCache.lookup(1142442855);
                        if (invoke == null) {
                            int first = View.getDefaultSize(0, 0) + 64;
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            invoke = MethodCache.load(first,
                                    464 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                    (char) (29266 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                    -1683756622, false, "", new Class[]{intType, Object.class, Object.class});
                        }
                        chunk = (Long) ((Method) invoke).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break;
                    }
                    // Same masking idea as the other branch, but the mask here is the constant
                    // XORed with keyMask rather than added to it.
                    values[index] = chunk ^ (0xf999f228db536e0eL ^ keyMask);
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        Object invoke = MethodCache.lookup(495480529);
                        if (invoke == null) {
                            int first = 60 - TextUtils.getTrimmedLength("");
                            int second = 1733 - ExpandableListView.getPackedPositionChild(0L);
                            char third = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                            invoke = MethodCache.load(first, second, third, -1036792828, false,
                                    decodeLiteral(0, (byte) 0, (byte) 0), new Class[]{Object.class, Object.class});
                        }
                        ((Method) invoke).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                break;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present so that callers see the original exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrowUnchecked lets checked Throwables escape a method that declares no throws
            // clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * Filled by initTables from the static initializer, before decodeLiteral can read it.
     */
    private static byte[] encodedTable = null;
    private static int tableOffset = 0;

    static {
        initTables();
    }

    /**
     * Writes length = 1 - 2 * delta bytes, starting at len * 4 + 116 and adding one table entry
     * per step. With the all-zero arguments used here, length is 1, so the loop writes one byte
     * and returns before it ever reads table. new String(bytes, 0) forms each char as a byte with
     * a zero high byte.
     */
    private static String decodeLiteral(int len, short shift, int delta) {
        int tableIndex = 4 - shift * 4;
        byte[] table = encodedTable;
        int length = 1 - delta * 2;
        int current = len * 4 + 116;
        byte[] result = new byte[length];
        int position;
        if (table == null) {
            current = length + current;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int next = position + 1;
            result[position] = (byte) current;
            if (next == length) {
                return new String(result, 0);
            }
            current += table[tableIndex];
            tableIndex++;
            position = next;
        }
    }

    /**
     * Public and callable again, in which case it replaces the table and offset.
     */
    public static void initTables() {
        encodedTable = new byte[]{};
        tableOffset = 102;
    }

    // Converts the combined key through a reflected Long method and stores it in the map returned by ValueRegistry
    public static void invokeSecured(long hi, long lo) {
        try {
            slotA = (slotB + 57) % 128;
            // lo's low 32 bits move into the upper half and are XORed with hi. For example, hi = 5
            // and lo = 1 give 0x100000005.
            long key = hi ^ (lo << 32);
            // The reflective read of a static field forces StaticInitHolder to initialize; the
            // value itself is discarded.
            StaticInitHolder.class.getField("component5").get(null);
            slotB = (slotA + 115) % 128;
            Throwable failure;
            body:
            {
                Object invoke;
                try {
                    Object[] args = {Long.valueOf(key)};

                    // PointF.length(0, 0) is 0, so the comparison contributes 0 and i is 51631.
                    float f = PointF.length(0.0f, 0.0f);
                    int i = (f > 0.0f ? 1 : (f == 0.0f ? 0 : -1)) + 51631;

                    Object[] out = new Object[1];
                    decodeString("", i, out);
                    String nextName = (String) out[0];

                    Class[] paramTypes = {long.class};
                    // The decoded name must match a public static Long method that takes one long;
                    // it is invoked with a null receiver.
                    Method method = Long.class.getMethod(nextName, paramTypes);
                    method.setAccessible(true);
                    invoke = method.invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break body;
                }

                // Fetches the ValueRegistry singleton, then calls one of its zero-argument methods
                // to obtain the registry object that is used as the map below.
                Object instance = ValueRegistry.class.getField("INSTANCE").get(null);
                Object registry;
                try {
                    Method method2 = ValueRegistry.class.getMethod("");
                    method2.setAccessible(true);
                    // Passing null as the varargs array means the method is called with no
                    // arguments.
                    registry = method2.invoke(instance, null);
                } catch (Throwable e) {
                    failure = e;
                    break body;
                }

                float f2 = PointF.length(0.0f, 0.0f);
                int i2 = (f2 > 0.0f ? 1 : (f2 == 0.0f ? 0 : -1)) + 16927;

                Object[] out2 = new Object[1];
                decodeString("", i2, out2);
                String next2 = (String) out2[0];

                try {
                    Object[] entryArgs = {next2, invoke};

                    // MeasureSpec.getSize(0) is 0, so the seed is 29153.
                    int size = View.MeasureSpec.getSize(0) + 29153;
                    Object[] out3 = new Object[1];
                    decodeString("", size, out3);
                    String mapMethodName = (String) out3[0];

                    Class[] paramTypes3 = {Object.class, Object.class};
                    // A Map method taking two Objects is looked up by the decoded name and called
                    // with the second decoded string as the first argument and the Long method's
                    // result as the second.
                    Method map = Map.class.getMethod(mapMethodName, paramTypes3);
                    map.setAccessible(true);
                    map.invoke(registry, entryArgs);
                    // Success returns here; each of the three failure points breaks out of body to
                    // the shared unwrap-and-rethrow code.
                    return;
                } catch (Throwable e) {
                    failure = e;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred as RuntimeException at each call site, and the erased cast never checks
     * anything, so any Throwable, including a checked one, is thrown as is. The RuntimeException
     * return type exists only so callers can write throw rethrowUnchecked(...); the method never
     * returns.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
