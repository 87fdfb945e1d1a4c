/*
 * Reports true only for unknown-host or socket-timeout throwables, including their subclasses.
 */
package com.peldalio.shared.errorhandling.errortype

import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun Throwable.isNetworkException() = this is UnknownHostException || this is SocketTimeoutException
