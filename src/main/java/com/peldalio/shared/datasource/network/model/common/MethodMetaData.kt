/*
 * Carries an optional cvv value, which is null when omitted.
 */
package com.peldalio.shared.datasource.network.model.common

data class MethodMetaData(
  val cvv: String? = null
)
