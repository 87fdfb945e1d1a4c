package com.zalmeza.android.fpjs_pro_internal

import android.telephony.TelephonyManager

/** Holds the telephony service that [DataStateSupplier] reads; null when the device has none. */
internal class DataStateProvider(val telephonyManager: TelephonyManager?)
