/*
 * Supplies sensor descriptions as a list of SensorInfo name/value pairs.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SensorSource {
    @NotNull
    List<SensorInfo> getSensors();
}
