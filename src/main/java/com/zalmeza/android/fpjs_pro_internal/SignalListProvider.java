/*
 * Supplies the list of InputDeviceData through getInputDevices, so callers depend only on this
 * interface.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface SignalListProvider {
    @NotNull
    List<InputDeviceData> getInputDevices();
}
