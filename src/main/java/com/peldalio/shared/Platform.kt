/*
 * Gives the platform's name and device info through AndroidPlatform.
 */
package com.peldalio.shared

interface Platform {
    val name: String
    val deviceInfo: String
}

fun getPlatform(): Platform = AndroidPlatform()
