/*
 * Holds fifteen key strings, each looked up once from a StateSlots or Constants singleton when the
 * class initializes, and hands them out through static accessors. Some accessors return a field
 * directly, but the decodeKey methods draw seeds from IndexHelper.nextSeed and route through
 * dispatch, whose mixed arithmetic selects one of seven cases, each returning a different key.
 * Every path steps the shared n and m counters modulo 128, so call order changes their values. The
 * last three accessors look their keys up afresh on each call.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;
import util.CommonUtils;

public final class StringRegistry {

    // Rolling state shared by the accessors below.
    private static int n;
    /**
     * initSeed is read only by the static block, so initPhase is set once to (1 + 63) % 128 = 64.
     */
    private static int initSeed = 1;
    private static int m = 1;

    /**
     * Static initializers run in textual order, so all fifteen lookups finish before the static
     * block below.
     */
    @NotNull
    private static final String keyA = StateSlots.FirstKeySlot.INSTANCE.lookupString();
    @NotNull
    private static final String keyB = Constants.QueueHolder.INSTANCE.lookupString();
    @NotNull
    private static final String keyC = Constants.CableHolder.INSTANCE.lookupString();
    @NotNull
    private static final String keyD = StateSlots.FourthKeySlot.INSTANCE.lookupString();
    @NotNull
    private static final String keyE = StateSlots.NinthState.INSTANCE.lookupString();
    @NotNull
    private static final String keyF = StateSlots.ProbeUpsilon.INSTANCE.lookupString();
    @NotNull
    private static final String keyG = Constants.StateSingleton09.INSTANCE.lookupString();
    @NotNull
    private static final String keyH = StateSlots.EighthKeySlot.INSTANCE.lookupString();
    @NotNull
    private static final String keyI = StateSlots.StateSlot39.INSTANCE.lookupString();
    @NotNull
    private static final String keyJ = StateSlots.JadeToken.INSTANCE.lookupString();
    @NotNull
    private static final String keyK = Constants.UnitHolder.INSTANCE.lookupString();
    @NotNull
    private static final String keyL = StateSlots.StateSlot62.INSTANCE.lookupString();
    @NotNull
    private static final String keyM = StateSlots.DriftToken.INSTANCE.lookupString();
    @NotNull
    private static final String keyN = StateSlots.FourteenthKeySlot.INSTANCE.lookupString();
    @NotNull
    private static final String keyO = StateSlots.StateSlot42.INSTANCE.lookupString();
    private static int initPhase;

    static {
        int seeded = initSeed + 63;
        initPhase = seeded % 128;
        if (seeded % 2 != 0) {
            int trap = 34 / 0;
        }
    }

    // Picks the key to return from a value mixed out of all arguments.
    public static Object dispatch(int op, int kind, int seedA, Object[] args, int countA, int offsetB, int salt) {
        // By De Morgan, ~(~x | y) is x & ~y, so mixA is (seedA | salt) & ~offsetB and mixB is
        // offsetB & ~seedA.
        int mixA = ~((~seedA) | offsetB) | ~((~salt) | offsetB);
        int mixB = ~((~offsetB) | seedA);
        // mixC is (salt & ~seedA) | (offsetB & salt) | mixB, and mixD is (offsetB & ~salt) | mixB.
        int mixC = ~((~salt) | seedA) | ~((~offsetB) | (~salt)) | mixB;
        int mixD = ~(salt | (~offsetB)) | mixB;

        // seedA + offsetB enters this first value directly, so the fixed pairs passed by the
        // decodeKey methods shift it; for example, decodeKeyC's pair sums to 1 and decodeKeyD's to
        // 6.
        int code = CommonUtils.squareOfLinear(op, -2046201414, 1039959776 * kind + (seedA + offsetB + countA));
        // The switch value combines code with every argument except args, using int arithmetic
        // that wraps on overflow.
        switch (CommonUtils.squareLinearScaled(code, 645267456,
                op * 406493490 + (kind * 817356128 + (countA * 868239597
                        + (mixD * 659 + (mixC * 659 + (mixA * -659
                        + (offsetB * 868238279 + (seedA * 868240256 - 1765242424))))))),
                681705472,
                529399808 * code + (-406847488 * op + (-201326592 * kind + (-1788870656 * countA + (2146011519 * mixD
                        + (mixC * 2146011519 + (-2146011519 * mixA
                        + (-1785926397 * offsetB + (357140864 * seedA - 8388608)))))))))) {
            // Cases map to keys as follows: 1 keyC, 2 keyF, 3 keyJ, 4 keyE, 5 keyL, 6 keyD, any
            // other value keyA; helper names do not match the keys they return.
            case 1:
                return resolveKeyA(args);
            case 2: {
                int current = n;
                String value = keyF;
                // Only m is written here, from n + 119; n keeps its value.
                m = (current + 119) % 128;
                return value;
            }
            case 3:
                return resolveKeyB(args);
            case 4:
                return resolveKeyE(args);
            case 5: {
                int current = m;
                // Chained assignment: n becomes m + 93 modulo 128 and next keeps that value, so m
                // 1 gives n 94 and then m (94 + 93) % 128 = 59.
                int next = n = ((current & 93) + (current | 93)) % 128;
                String value = keyL;
                m = (next + 93) % 128;
                return value;
            }
            case 6:
                return resolveKeyC(args);
            default:
                return resolveKeyD(args);
        }
    }

    private static Object resolveKeyC(Object[] args) {
        int current = n;
        // m becomes n + 39, then n becomes that plus 89; from n 0 this gives m 39 and n 128 % 128
        // = 0.
        int next = m = ((current & 39) + (current | 39)) % 128;
        String value = keyD;
        int after = next + 89;
        n = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static Object resolveKeyD(Object[] args) {
        // Two seeds are drawn and their values discarded before keyA is read.
        IndexHelper.nextSeed();
        IndexHelper.nextSeed();
        String value = keyA;
        int current = m;
        // ((current | 17) << 1) - (current ^ 17) equals m + 17, so m 1 gives n 18.
        int next = ((current | 17) << 1) - (current ^ 17);
        n = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static Object resolveKeyA(Object[] args) {
        int current = n;
        // n + 63 goes into m and then m + 99 into n; from n 0 this gives m 63 and n 162 % 128 =
        // 34.
        int next = (((current | 63) << 1) - (current ^ 63)) % 128;
        m = next;
        String value = keyC;
        int after = (next ^ 99) + ((next & 99) << 1);
        n = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return value;
    }

    private static Object resolveKeyB(Object[] ignored) {
        int current = n;
        // (current & 5) + (current | 5) equals n + 5; only m is written.
        int next = (current & 5) + (current | 5);
        m = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return keyJ;
    }


    private static Object resolveKeyE(Object[] args) {
        // m + 41 goes into n, and m is left unchanged.
        int next = m + 41;
        n = next % 128;
        if (next % 2 != 0) {
            String value = keyE;
            int trap = 76 / 0;
            return value;
        }
        return keyE;
    }

    @NotNull
    public static final String decodeKeyC() {
        // Seeds are drawn as x, u, w and then the inline call, so op gets the fourth seed, kind
        // the third, countA the second and salt the first; the switch in dispatch, not this
        // method's name, decides which key comes back.
        Object[] a = new Object[0];
        int x = IndexHelper.nextSeed();
        int u = IndexHelper.nextSeed();
        int w = IndexHelper.nextSeed();
        return (String) dispatch(IndexHelper.nextSeed(), w, -1299482257, a, u, 1299482258, x);
    }

    @NotNull
    public static final String decodeKeyD() {
        Object[] a = new Object[0];
        int x = IndexHelper.nextSeed();
        int u = IndexHelper.nextSeed();
        int w = IndexHelper.nextSeed();
        return (String) dispatch(IndexHelper.nextSeed(), w, 1877528160, a, u, -1877528154, x);
    }

    @NotNull
    public static final String decodeKeyA() {
        Object[] a = new Object[0];
        int x = IndexHelper.nextSeed();
        int u = IndexHelper.nextSeed();
        int w = IndexHelper.nextSeed();
        return (String) dispatch(IndexHelper.nextSeed(), w, -1001534988, a, u, 1001534992, x);
    }

    @NotNull
    public static final String decodeKeyE() {
        Object[] a = new Object[0];
        int x = IndexHelper.nextSeed();
        int u = IndexHelper.nextSeed();
        int w = IndexHelper.nextSeed();
        return (String) dispatch(IndexHelper.nextSeed(), w, -694947039, a, u, 694947038 + 1, x);
    }

    @NotNull
    public static final String decodeKeyG() {
        Object[] a = new Object[0];
        int x = IndexHelper.nextSeed();
        int u = IndexHelper.nextSeed();
        int w = IndexHelper.nextSeed();
        return (String) dispatch(IndexHelper.nextSeed(), w, -1110570877, a, u, 1110570878 + 1, x);
    }

    @NotNull
    public static final String decodeKeyO() {
        // keyN is read before the seed arithmetic, and m is set from n + 121 without touching n.
        m = (n + 121) % 128;
        String r = keyN;

        // Checks two values derived from the current seeds; fails with a NullPointerException.
        int seed = IndexHelper.nextSeed();
        // x & y | x ^ y equals x | y, so notOrFirst is ~(seed | 0xd33ec60f); the same pattern
        // recurs in the lines below.
        int notOrFirst = ~(0xd33ec60f & seed | 0xd33ec60f ^ seed);
        int firstTerm = -(-((0x8400110 & notOrFirst | 0x8400110 ^ notOrFirst) * -814));
        int invertedSeed = ~seed;
        int notOrSecond = ~(invertedSeed & 0xe7933eec | 0xe7933eec ^ invertedSeed);
        int orSecond = notOrSecond & 0xc312060c | notOrSecond ^ 0xc312060c;
        // (a ^ b) + ((a & b) << 1) equals a + b, with int overflow wrapping.
        int leftSum = (0xef8b8a5 ^ firstTerm) + ((firstTerm & 0xef8b8a5) << 1)
                - ~-(-((notOrFirst & orSecond | orSecond ^ notOrFirst) * 407)) - 1;
        int notOrThird = ~(0x2cc139f0 & seed | 0x2cc139f0 ^ seed);
        int leftProduct = (~(seed & 0x186cc113 | 0x186cc113 ^ seed)
                | (notOrThird & 0xc312060c | 0xc312060c ^ notOrThird)) * 407;
        // The second seed is the next value in IndexHelper's sequence, drawn after the first, and
        // it feeds only the right side of the comparison.
        int secondSeed = IndexHelper.nextSeed();
        int invertedSecond = ~secondSeed;
        int orFourth = invertedSecond & 0x3062c8cb | 0x3062c8cb ^ invertedSecond;
        int scaledFourth = -(-(~(orFourth & 0xc528a907 | orFourth ^ 0xc528a907) * 130));
        int partialSum = (0xe3f61315 & scaledFourth) + (scaledFourth | 0xe3f61315);
        int rightSum = ((partialSum | 0x40957740) << 1) - (0x40957740 ^ partialSum);
        int notOrFifth = ~(secondSeed & 0xf56ae9cf | 0xf56ae9cf ^ secondSeed);
        int rightProduct = (notOrFifth & 0x208803 | 0x208803 ^ notOrFifth) * 130;

        // (x & y) + (x | y) and ((x | y) << 1) - (x ^ y) both equal x + y, so this compares
        // leftSum + leftProduct with rightSum + rightProduct.
        if ((leftSum & leftProduct) + (leftProduct | leftSum) <= ((rightSum | rightProduct) << 1) - (rightProduct ^ rightSum)) {
            throw null;
        }
        return r;
    }

    @NotNull
    public static final String getKeyB() {
        // n becomes m + 109 and then m becomes n + 121; from m 1 this gives n 110 and m 231 % 128
        // = 103.
        int current = m;
        int next = (((current | 109) << 1) - (current ^ 109)) % 128;
        n = next;
        String r = keyB;
        m = ((next ^ 121) + ((next & 121) << 1)) % 128;
        return r;
    }

    @NotNull
    public static final String decodeKeyH() {
        Object[] a = new Object[0];
        int x = IndexHelper.nextSeed();
        int u = IndexHelper.nextSeed();
        int w = IndexHelper.nextSeed();
        return (String) dispatch(IndexHelper.nextSeed(), w, 303595368, a, u, -303595365, x);
    }

    @NotNull
    public static final String decodeKeyM() {
        Object[] a = new Object[0];
        int x = IndexHelper.nextSeed();
        int u = IndexHelper.nextSeed();
        int w = IndexHelper.nextSeed();
        return (String) dispatch(IndexHelper.nextSeed(), w, -1118098740, a, u, 1118098745, x);
    }

    @NotNull
    public static final String getKeyF() {
        // m becomes n + 69 and n becomes m + 79, both modulo 128; from n 0 this gives m 69 and n
        // 148 % 128 = 20.
        int current = n;
        int next = ((current ^ 69) + ((current & 69) << 1)) % 128;
        m = next;
        // The field returned is keyG, not keyF.
        String r = keyG;
        n = ((next & 79) + (next | 79)) % 128;
        return r;
    }

    @NotNull
    public static final String getKeyJ() {
        int current = n;
        // Both steps start from the same n: m first gets n + 37 and is then overwritten with n +
        // 111; from n 0 that is 37 and then 111.
        int next = current + 37;
        m = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // The field returned is keyH.
        String r = keyH;
        int after = ((current | 111) << 1) - (current ^ 111);
        m = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return r;
    }

    @NotNull
    public static final String getKeyN() {
        int current = n;
        // keyO is read before m is set to n + 99; n is not changed.
        String r = keyO;
        int next = current + 99;
        m = next % 128;
        if (next % 2 == 0) {
            int trap = 84 / 0;
        }
        return r;
    }

    public static final String getKeyL() {
        // m + 27 goes into n; the returned field is keyK.
        int next = m + 27;
        n = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return keyK;
    }

    @NotNull
    public static final String getKeyK() {
        int current = m;
        // n becomes m + 117 and m becomes n + 23; from m 1 this gives n 118 and m 141 % 128 = 13.
        int next = ((current & 117) + (current | 117)) % 128;
        n = next;
        String r = keyM;
        int after = (next ^ 23) + ((next & 23) << 1);
        m = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return r;
    }

    @NotNull
    public static final String getKeyI() {
        int current = m;
        // n becomes m + 71 and m becomes n + 11; from m 1 this gives n 72 and m 83.
        int next = ((current & 71) + (current | 71)) % 128;
        n = next;
        String r = keyI;
        m = ((next & 11) + (next | 11)) % 128;
        return r;
    }

    // Keys that SignalsRequestDetails reads and that no accessor above hands out.
    @NotNull
    public static final String sourceKey() {
        // These three look the key up on every call instead of caching it in a static field, and
        // they leave n and m unchanged.
        return StateSlots.SourceKey.INSTANCE.lookupString();
    }

    @NotNull
    public static final String flagKey() {
        return StateSlots.FlagKey.INSTANCE.lookupString();
    }

    @NotNull
    public static final String clientVersionKey() {
        return StateSlots.ClientVersionKey.INSTANCE.lookupString();
    }
}
