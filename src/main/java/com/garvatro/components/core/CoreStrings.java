/*
 * Returns the string that CommonUtils.buildWithCapacity builds from the given capacity and text.
 */
package com.garvatro.components.core;

import util.CommonUtils;

public abstract class CoreStrings {
    public static String lookupString(int capacity, String text) {
        return CommonUtils.buildWithCapacity(capacity, text);
    }
}
