/*
 * Holds three long timestamps as an immutable value with field-by-field equality and a hash that
 * combines all three. Some reads go through a static dispatcher, which takes the instance in slot
 * 0 of an Object array and picks a private accessor from its integer arguments. The third
 * timestamp is read directly. Two static counters, shared by all instances, are rewritten on most
 * calls, but no returned value depends on them.
 */
package com.zalmeza.android.fpjs_pro.raw_signal_providers.file_timestamps;

import util.CommonUtils;

import com.zalmeza.android.fpjs_pro_internal.NoiseSource;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FileTimestamps {
    /**
     * Both counters start at 0 and 1, and every write to them stores a value reduced modulo 128.
     */
    private static int setPivotYN16904_3;
    private static int vD14832N6715 = 1;
    private final long component9;
    private final long D8871;
    private final long component5;

    // Dispatches to one of the private accessors, chosen from the opaque integer arguments.
    public static Object component5(Object[] os, int i, int i1, int i2, int i3, int i4, int i5) {
        // Bit masks built from i, i2 and i5 are passed with i1, i3 and i4 to two CommonUtils
        // helpers. Their result d selects the target: 1 returns the second timestamp, 2 returns
        // the hash, and any other value returns the first timestamp.
        int i6 = ~i;
        int i7 = ~(~i5 | i6) | ~(i5 | i) | ~(i2 | i);
        int i8 = ~i2;
        int i9 = ~(i8 | i) | i5;
        int i10 = ~(i | (i5 | i2)) | ~(i8 | i6);
        int c = CommonUtils.squareOfLinear(i4, -1711780345, -373584967 * i3 + (i5 + i2 + i1));
        int d = CommonUtils.squareLinearScaled(c, 1974403072,
                i4 * -1709701169 + (i3 * 915899377 + (i1 * 235013625
                + (i10 * 632 + (i9 * 1264 + (i7 * -632 + (i2 * 235012993 + (i5 * 235012993 - 778813113))))))),
                -848756736,
                585564160 * c + (-1109524480 * i4 + (-375259136 * i3 + (1538392064 * i1 + (462509112 * i10
                + (925018224 * i9 + (-462509112 * i7 + (1075882953 * i2 + (i5 * 1075882953 + 1902575616)))))))));
        if (d != 1) {
            if (d != 2) {
                return D8871(os);
            }
            return component5(os);
        }
        return setPivotYN16904(os);
    }

    public final long component5() {
        int setPivotYN16904_3 = FileTimestamps.setPivotYN16904_3;
        // ((x | 0x4d) << 1) - (x ^ 0x4d) equals x + 0x4d, because x + k is 2(x | k) - (x ^ k). The
        // same identity hides plain additions throughout the class.
        int i = ((setPivotYN16904_3 | 0x4d) << 1) - (setPivotYN16904_3 ^ 0x4d);
        vD14832N6715 = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        long component5 = this.component5;
        setPivotYN16904_3 += 111;
        vD14832N6715 = setPivotYN16904_3 % 128;
        if (setPivotYN16904_3 % 2 == 0) {
            int i1 = 41 / 0;
        }
        return component5;
    }

    // Hash of the three timestamps.
    private static Object component5(Object[] os) {
        FileTimestamps timestamps = (FileTimestamps) os[0];
        int vD14832N6715 = FileTimestamps.vD14832N6715;
        FileTimestamps.setPivotYN16904_3 = ((vD14832N6715 ^ 0x35) + ((vD14832N6715 & 0x35) << 1)) % 128;
        int hashCode = Long.hashCode(timestamps.component9);
        int i = hashCode * 31;
        int hashCode1 = Long.hashCode(timestamps.D8871);
        int i1 = NoiseSource.next();
        // Because ~x is -x - 1 and 4309 is 139 * 31, i2 reduces to 141 * hashCode1 - 139 * i. The
        // masks below add back exactly enough per bit that i8 + i18 equals i + hashCode1 whatever
        // i1 is.
        int i2 = hashCode1 * 141 - ~-(-(hashCode * -4309)) - 1;
        int i3 = ~hashCode1;
        int i4 = ~(i3 ^ i | i3 & i);
        int i5 = ~(i3 ^ i1 | i3 & i1);
        int i6 = -(-((i4 & i5 | i4 ^ i5) * -280));
        int i7 = ~i;
        int i8 = (~(i3 & i1 | i3 ^ i1) | ~(i7 ^ i1 | i7 & i1)) * 140 + ((i2 ^ i6) + ((i2 & i6) << 1));
        int i9 = ~hashCode1;
        int i10 = i7 & i9 | i9 ^ i7;
        int i11 = ~(i10 & i1 | i10 ^ i1);
        int i12 = ~i1;
        int i13 = i9 | i12;
        int i14 = ~(i13 & i | i13 ^ i);
        int i15 = i11 & i14 | i11 ^ i14;
        int i16 = ~i;
        int i17 = ~(i16 & i12 | i16 ^ i12 | hashCode1);
        int i18 = -(-((i17 & i15 | i15 ^ i17) * 140));
        int i19 = ((i8 ^ i18) + ((i8 & i18) << 1)) * 31;
        int hashCode2 = Long.hashCode(timestamps.component5);
        // Since (a & b) + (a | b) is a + b, the hash is (31 * h0 + h1) * 31 + h2. For timestamps
        // 1, 2 and 3 this gives (31 + 2) * 31 + 3 = 1026.
        int i20 = (i19 & hashCode2) + (hashCode2 | i19);
        int setPivotYN16904_3 = FileTimestamps.setPivotYN16904_3;
        int i21 = (setPivotYN16904_3 & 0x7d) + (setPivotYN16904_3 | 0x7d);
        FileTimestamps.vD14832N6715 = i21 % 128;
        if (i21 % 2 == 0) {
            throw null;
        }
        return i20;
    }

    /**
     * The arguments become the first, second and third timestamp in order, and any long values are
     * accepted.
     */
    public FileTimestamps(long component9, long l, long component5) {
        this.component9 = component9;
        D8871 = l;
        this.component5 = component5;
    }

    private static Object D8871(Object[] os) {
        // Returns the first timestamp boxed as a Long. The dispatcher picks this accessor for any
        // d other than 1 and 2.
        FileTimestamps timestamps = (FileTimestamps) os[0];
        int setPivotYN16904_3 = FileTimestamps.setPivotYN16904_3;
        vD14832N6715 = (setPivotYN16904_3 + 91) % 128;
        long component9 = timestamps.component9;
        int i = setPivotYN16904_3 + 59;
        vD14832N6715 = i % 128;
        if (i % 2 == 0) {
            int i1 = 94 / 0;
            return component9;
        }
        return component9;
    }

    private static Object setPivotYN16904(Object[] os) {
        // Returns the second timestamp boxed as a Long. The dispatcher picks it when d is 1.
        FileTimestamps timestamps = (FileTimestamps) os[0];
        int vD14832N6715 = FileTimestamps.vD14832N6715;
        setPivotYN16904_3 = (vD14832N6715 + 1) % 128;
        long l = timestamps.D8871;
        int i = (vD14832N6715 & 0x45) + (vD14832N6715 | 0x45);
        setPivotYN16904_3 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return l;
    }

    public final long component9() {
        // Reads a timestamp through the dispatcher, where the fixed constants in the third and
        // sixth slots decide which accessor runs. The Long cast needs a timestamp accessor to be
        // chosen.
        return ((Long) component5(new Object[]{this}, NoiseSource.next(), NoiseSource.next(),
                -1003895096, NoiseSource.next(), NoiseSource.next(), 1003895097)).longValue();
    }

    @Override // java.lang.Object
    public final boolean equals(@Nullable Object o) {
        // Checks identity first, then type, then the timestamps in constructor order, and returns
        // at the first mismatch. The counter writes on each path do not change the outcome.
        int vD14832N6715 = FileTimestamps.vD14832N6715;
        int i = ((vD14832N6715 ^ 0x5b) + ((vD14832N6715 & 0x5b) << 1)) % 128;
        setPivotYN16904_3 = i;
        if (this == o) {
            vD14832N6715 += 103;
            int i1 = vD14832N6715 % 128;
            setPivotYN16904_3 = i1;
            int i2 = ((i1 | 0x51) << 1) - (i1 ^ 0x51);
            FileTimestamps.vD14832N6715 = i2 % 128;
            if (i2 % 2 == 0) {
                int i3 = 70 / 0;
            }
            return true;
        }
        if (!(o instanceof FileTimestamps)) {
            FileTimestamps.vD14832N6715 = ((i ^ 0x13) + ((i & 0x13) << 1)) % 128;
            return false;
        }
        FileTimestamps timestamps = (FileTimestamps) o;
        if (component9 != timestamps.component9) {
            vD14832N6715 += 65;
            FileTimestamps.vD14832N6715 = ((setPivotYN16904_3 = vD14832N6715 % 128) + 105) % 128;
            return false;
        }
        if (D8871 != timestamps.D8871) {
            i += 55;
            FileTimestamps.vD14832N6715 = i % 128;
            return false;
        }
        return component5 == timestamps.component5;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The result is unboxed as an Integer, so these constants must select the hash accessor,
        // or the cast throws ClassCastException.
        return ((Integer) component5(new Object[]{this}, NoiseSource.next(),
                NoiseSource.next(), -641086714, NoiseSource.next(),
                NoiseSource.next(), 641086716)).intValue();
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        // Only advances the shared counters before returning a constant string.
        int setPivotYN16904_3 = FileTimestamps.setPivotYN16904_3;
        FileTimestamps.setPivotYN16904_3 = ((vD14832N6715 = ((setPivotYN16904_3 ^ 0x3f)
                + ((setPivotYN16904_3 & 0x3f) << 1)) % 128) + 21) % 128;
        return "";
    }

    public final long vD14832N6715() {
        // Follows the same pattern as component9 but with different fixed constants, and the Long
        // cast again requires a timestamp accessor.
        return ((Long) component5(new Object[]{this}, NoiseSource.next(), NoiseSource.next(),
                1844385793, NoiseSource.next(), NoiseSource.next(), -1844385793)).longValue();
    }
}
