/*
 * Exception subclass that carries only a required, non-null message string.
 */
package com.brivaza.global.alledor.common

class NoNetworkException(message: String) : Exception(message)
