/*
 * Takes a snapshot of every network interface as its name and up state, and acts as a no-argument
 * function that returns that list. Each interface is read inside its own try, so an interface
 * whose name or state throws is dropped while the others are kept.
 */
package com.zalmeza.android.fpjs_pro_internal

import java.net.NetworkInterface
import java.util.Collections
import kotlin.jvm.functions.Function0

/**
 * Lists the device's network interfaces with their up state, skipping interfaces
 * whose data can't be read.
 */
internal class NetworkInterfaceListProvider(
    private val owner: NetworkInterfaceCollector,
) : Function0<List<NetworkInterfaceCollector.InterfaceInfo>> {

    override fun invoke(): List<NetworkInterfaceCollector.InterfaceInfo> {
        // A null enumeration throws a NullPointerException out of this call, unlike the
        // per-interface errors, which are caught below.
        return Collections.list(NetworkInterface.getNetworkInterfaces()!!)
            .filterNotNull()
            .map<
                NetworkInterface,
                Outcome<NetworkInterfaceCollector.InterfaceInfo, Throwable>,
            > { networkInterface: NetworkInterface ->
                try {
                    Success(
                        NetworkInterfaceCollector.InterfaceInfo(
                            networkInterface.name!!,
                            networkInterface.isUp,
                        ),
                    )
                } catch (error: Throwable) {
                    Failure(error)
                }
            }
            .mapNotNull { outcome: Outcome<NetworkInterfaceCollector.InterfaceInfo, Throwable> ->
                OutcomeUtils.getOrDefault(outcome, null)
            }
    }
}
