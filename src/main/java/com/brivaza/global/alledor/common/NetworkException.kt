/*
 * Exception subclass that carries only a required message string.
 */
package com.brivaza.global.alledor.common

class NetworkException(message: String) : Exception(message)
