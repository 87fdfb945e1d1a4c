package com.zalmeza.android.fpjs_pro_internal

/** The mobile data connection state, one case per TelephonyManager DATA_* constant. */
enum class DataState { Unknown, Disconnected, Connecting, Connected, Suspended, Disconnecting, HandoverInProgress }
