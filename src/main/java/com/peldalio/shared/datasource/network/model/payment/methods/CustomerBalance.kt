/*
 * Models a stored-balance payment option that can be serialized to JSON and passed as a
 * Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * All fields have defaults, so missing JSON keys decode to null, except type, which becomes
 * CUSTOMER_BALANCE.
 */
@Parcelize
@Serializable
data class CustomerBalance(
    val balance: Double? = null,
    val id: String? = null,
    val icon: String? = null,
    val isSelected: Boolean? = null,
    val type:MethodType?=MethodType.CUSTOMER_BALANCE,

    ):Parcelable
