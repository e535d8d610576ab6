/*
 * Exception subclass that carries only a message, with no cause attached.
 */
package com.brivaza.global.alledor.common

class UnknownException(message: String) : Exception(message)
