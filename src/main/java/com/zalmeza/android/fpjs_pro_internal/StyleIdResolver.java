/*
 * Maps a list of options to 0 if it contains Option.Selected.INSTANCE and to 1 otherwise; resolve
 * is the public entry that takes a raw List and delegates to computeId.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

public final class StyleIdResolver {
    // Control-flow state, updated on every call.
    private static int flowCounter = 0;
    private static int flowIndex = 1;

    /**
     * Because computeId only calls contains, a raw list holding non-Option elements is compared by
     * equals and not cast.
     */
    public static final int resolve(List list) {
        int counter = flowCounter;
        flowIndex = (((counter | 67) << 1) - (counter ^ 67)) % 128;
        int id = StyleIdResolver.computeId(list);
        int i = flowIndex;
        flowCounter = ((i & 23) + (i | 23)) % 128;
        return id;
    }

    // Returns 0 when the list holds the selected option, otherwise 1.
    private static final int computeId(List<? extends Option> list) {
        int counter = flowCounter;
        flowIndex = ((counter & 23) + (counter | 23)) % 128;
        // contains scans linearly, so duplicates of the selected option give the same 0 as a
        // single one; a null list throws NullPointerException.
        if (list.contains(Option.Selected.INSTANCE)) {
            int i = flowIndex;
            int next = (flowCounter = ((i & 67) + (i | 67)) % 128) + 41;
            flowIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return 0;
        }
        int i = flowIndex + 59;
        flowCounter = i % 128;
        if (i % 2 != 0) {
            int unused = 28 / 0;
        }
        return 1;
    }
}
