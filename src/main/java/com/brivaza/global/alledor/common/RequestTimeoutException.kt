/*
 * Wraps a socket timeout. The message is nullable because it is taken from the timeout's own
 * message.
 */
package com.brivaza.global.alledor.common

class RequestTimeoutException(message: String?) : Exception(message)
