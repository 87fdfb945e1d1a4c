package com.garvatro.components.core;

import util.CommonUtils;

public abstract class CoreStrings {
    /**
     * Passes both arguments unchanged, in the same order, to CommonUtils.buildWithCapacity.
     */
    public static String lookupString(int endIndex, String key) {
        return CommonUtils.buildWithCapacity(endIndex, key);
    }
}
