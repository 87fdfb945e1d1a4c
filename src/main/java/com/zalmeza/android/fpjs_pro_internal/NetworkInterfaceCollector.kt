package com.zalmeza.android.fpjs_pro_internal

/** Collects the network interfaces through [NetworkInterfaceListProvider]. */
internal class NetworkInterfaceCollector {
    data class InterfaceInfo(val name: String, val isUp: Boolean)
}
