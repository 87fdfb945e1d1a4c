package com.zalmeza.android.fpjs_pro_internal

/** What [HttpClientImpl] takes from the client's settings: the address it requests (kept there as userAgent). */
interface ClientConfig {
    val userAgent: String
}
