/*
 * Wraps values read from eight injected sources into typed payload objects, one getter per
 * payload. Some getters build their payload directly from a source; others pass the instance, four
 * DispatchSeed draws and a fixed key pair to dispatch, whose computed selector picks one of six
 * static builders. Each getter reads its source once per call and returns a new payload object.
 * All instances share the static flowIndex and flowCounter.
 */
package com.zalmeza.android.fpjs_pro_internal;

import org.jetbrains.annotations.NotNull;

public final class SignalCollector {

    // Control-flow state, updated on every call.
    private static int flowIndex = 1;
    @NotNull
    private final ActivityManagerProvider activityManagerProvider;
    @NotNull
    private final DeviceSource deviceSource;
    @NotNull
    private final ItemsProvider displayMetricsSource;
    @NotNull
    private final ContentDescriptionSource contentDescriptionSource;
    @NotNull
    private final SensorSource sensorSource;
    @NotNull
    private final CameraSource cameraSource;
    @NotNull
    private final ResponseInfo responseInfo;
    @NotNull
    private final TextSource textSource;
    private static int flowCounter = 0;

    // Picks the payload builder from the mixed key and seeds.
    public static Object dispatch(int seed1, int seed2, int seed3, Object[] args, int key, int keyOffset, int seed4) {
        int keyUnion = key | keyOffset;
        int notSeed1 = ~seed1;
        int notKey = ~key;
        int shared = ~(notSeed1 | key);
        // Expanded by De Morgan, shared is seed1 & ~key, leftMask is (keyOffset & seed1) | (key ^
        // seed1), and rightMask is (~seed1 & key & ~keyOffset) | shared.
        int leftMask = ~(~keyOffset | notSeed1) | ~(notKey | seed1) | shared;
        int rightMask = ~(seed1 | (notKey | keyOffset)) | shared;
        int mixed = Bits.BitMixer.squareOfLinear(seed3, -1035018111, 1881146393 * seed2 + (key + keyOffset + seed4));
        // The selector depends on every argument except args; callers fix key and keyOffset and
        // vary only the seed draws.
        int selector = Bits.BitMixer.squareLinearScaled(mixed, 1550319616,
                seed3 * 1329932787 + (seed2 * -1331189957 + (seed4 * -928100237
                + (rightMask * 189 + (leftMask * -189 + (keyUnion * -189 + (keyOffset * -928100048 + (key * -928100048 + 945860906))))))),
                1690828800,
                -1611137024 * mixed + (-182452224 * seed3 + (1612709888 * seed2 + (1696595968 * seed4 + (674303503 * rightMask
                + (-674303503 * leftMask + (keyUnion * -674303503 + (-1924067824 * keyOffset + (key * -1924067824 - 304087040)))))))));

        // Builds a ReflectiveProbe, the type getReflectiveProbe casts to.
        if (selector == 1) {
            SignalCollector collector = (SignalCollector) args[0];
            ReflectiveProbe probe = new ReflectiveProbe(collector.cameraSource.getProbeValue());
            flowIndex = (flowCounter + 119) % 128;
            return probe;
        } else if (selector == 2) {
            return SignalCollector.getDeviceSignal(args);
        } else if (selector == 3) {
            SignalCollector collector = (SignalCollector) args[0];
            LongPayload long1 = new LongPayload(collector.activityManagerProvider.getActivityValue());
            int counter = flowCounter;
            flowIndex = (((counter | 83) << 1) - (counter ^ 83)) % 128;
            return long1;
        } else if (selector == 4) {
            return SignalCollector.getCameraSignal(args);
        } else if (selector == 5) {
            SignalCollector collector = (SignalCollector) args[0];
            AbortSignalHolder signalHolder = new AbortSignalHolder(collector.activityManagerProvider.getHolderValue());
            int index = flowIndex;
            flowCounter = ((index & 17) + (index | 17)) % 128;
            return signalHolder;
        }
        // Every other selector, including 0 and negative values, falls through to readCpuInfo.
        return SignalCollector.readCpuInfo(args);

    }

    /**
     * Only stores the sources; nothing is read until a getter runs.
     */
    public SignalCollector(@NotNull ResponseInfo responseInfo, @NotNull ActivityManagerProvider activityManagerProvider, @NotNull SensorSource sensorSource, @NotNull DeviceSource deviceSource, @NotNull CameraSource cameraSource, @NotNull ItemsProvider displayMetricsSource, @NotNull ContentDescriptionSource contentDescriptionSource, @NotNull TextSource textSource) {
        this.responseInfo = responseInfo;
        this.activityManagerProvider = activityManagerProvider;
        this.sensorSource = sensorSource;
        this.deviceSource = deviceSource;
        this.cameraSource = cameraSource;
        this.displayMetricsSource = displayMetricsSource;
        this.contentDescriptionSource = contentDescriptionSource;
        this.textSource = textSource;
    }

    @NotNull
    public final CpuInfo getCpuInfo() {
        // Direct path with no dispatch: wraps responseInfo.getMetadata().
        CpuInfo cpuInfo = new CpuInfo(this.responseInfo.getMetadata());
        int i = flowIndex;
        // (i ^ 115) + ((i & 115) << 1) is i + 115; from flowIndex 1 this sets flowCounter to 116.
        int next = (i ^ 115) + ((i & 115) << 1);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return cpuInfo;
    }

    /**
     * Builds an ItemListPayload, not a CpuInfo, from displayMetricsSource.getItems();
     * getItemListPayload casts to this result.
     */
    private static Object readCpuInfo(Object[] args) {
        SignalCollector collector = (SignalCollector) args[0];
        ItemListPayload items = new ItemListPayload(collector.displayMetricsSource.getItems());
        int i = flowIndex;
        int next = (i & 59) + (i | 59);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 50 / 0;
        }
        return items;
    }

    @NotNull
    public final StringPayload getDeviceSignalTimed() {
        Object[] args = {this};
        int seed = DispatchSeed.next();
        int seed2 = DispatchSeed.next();
        // Arguments are evaluated left to right, so the third and fourth draws become dispatch's
        // seed2 and seed3 while the local seed2 goes to seed4; the same order holds in the other
        // dispatching getters.
        return (StringPayload) dispatch(seed, DispatchSeed.next(), DispatchSeed.next(), args, 146726287, -146726283, seed2);
    }

    /**
     * Reads contentDescriptionSource, not deviceSource, and wraps the description in a
     * TimedStringPayload.
     */
    private static Object getDeviceSignal(Object[] args) {
        SignalCollector collector = (SignalCollector) args[0];
        TimedStringPayload time = new TimedStringPayload(collector.contentDescriptionSource.getContentDescription());
        int i = flowIndex + 77;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 74 / 0;
        }
        return time;
    }

    @NotNull
    public final ObfuscatedStrings getObfuscatedStrings() {
        // Direct path: wraps the response body.
        ObfuscatedStrings obfuscated = new ObfuscatedStrings(this.responseInfo.getBody());
        int counter = flowCounter;
        flowIndex = (((counter | 3) << 1) - (counter ^ 3)) % 128;
        return obfuscated;
    }

    @NotNull
    public final LongPayload getActivityPayload() {
        Object[] args = {this};
        int seed = DispatchSeed.next();
        int seed2 = DispatchSeed.next();
        return (LongPayload) dispatch(seed, DispatchSeed.next(), DispatchSeed.next(), args, 1156918841, -1156918838, seed2);
    }

    @NotNull
    public final ItemListPayload getItemListPayload() {
        Object[] args = {this};
        int seed = DispatchSeed.next();
        int seed2 = DispatchSeed.next();
        return (ItemListPayload) dispatch(seed, DispatchSeed.next(), DispatchSeed.next(), args, -675739878, 675739878, seed2);
    }

    @NotNull
    public final AbortSignalHolder getAbortSignal() {
        Object[] args = {this};
        int seed = DispatchSeed.next();
        int seed2 = DispatchSeed.next();
        return (AbortSignalHolder) dispatch(seed, DispatchSeed.next(), DispatchSeed.next(), args, 815115359, -815115354, seed2);
    }

    @NotNull
    public final IntegerPayload getIntegerPayload() {
        // Direct path: wraps responseInfo.getLength().
        IntegerPayload integer = new IntegerPayload(this.responseInfo.getLength());
        int i = flowIndex;
        int next = (i & 95) + (i | 95);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return integer;
    }

    /**
     * Reads textSource.getValue, not cameraSource, into a StringPayload.
     */
    private static Object getCameraSignal(Object[] args) {
        SignalCollector collector = (SignalCollector) args[0];
        StringPayload string = new StringPayload(collector.textSource.getValue());
        int i = flowIndex + 37;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return string;
    }

    @NotNull
    public final ReflectiveProbe getReflectiveProbe() {
        Object[] args = {this};
        int seed = DispatchSeed.next();
        int seed2 = DispatchSeed.next();
        return (ReflectiveProbe) dispatch(seed, DispatchSeed.next(), DispatchSeed.next(), args, -549706858, 549706859, seed2);
    }

    @NotNull
    public final SignalListPayload getSignalListPayload() {
        // The only use of sensorSource; its list is passed into SignalListPayload as returned.
        SignalListPayload signalListPayload = new SignalListPayload(sensorSource.getSensors());
        int counter = flowCounter;
        int i = ((counter | 69) << 1) - (counter ^ 69);
        flowIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return signalListPayload;
    }

    @NotNull
    public final CounterStringPayload getSensorCounter() {
        // Reads textSource.getCounterValue, not sensorSource, despite the getter's name.
        CounterStringPayload counterStringPayload = new CounterStringPayload(this.textSource.getCounterValue());
        flowIndex = (flowCounter + 81) % 128;
        return counterStringPayload;
    }

    @NotNull
    public final TextPayload getTextPayload() {
        // Reads cameraSource.getValue directly, unlike getReflectiveProbe, which reaches
        // cameraSource through dispatch.
        TextPayload payload = new TextPayload(this.cameraSource.getValue());
        int i = flowIndex;
        int next = (i & 79) + (i | 79);
        flowCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return payload;
    }

    @NotNull
    public final ListPayload getListPayload() {
        // The only use of deviceSource.
        ListPayload listPayload = new ListPayload(this.deviceSource.getValue());
        int counter = flowCounter;
        flowIndex = (((counter | 83) << 1) - (counter ^ 83)) % 128;
        return listPayload;
    }

    @NotNull
    public final TimedStringPayload getTimedPayload() {
        Object[] args = {this};
        int seed = DispatchSeed.next();
        int seed2 = DispatchSeed.next();
        return (TimedStringPayload) dispatch(seed, DispatchSeed.next(), DispatchSeed.next(), args, 559708980, -559708978, seed2);
    }
}
