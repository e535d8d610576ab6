/*
 * Exception that errorToResource builds only for status 500. Other 5xx codes become a plain
 * Exception.
 */
package com.brivaza.global.alledor.common

class NetworkServerException(message: String) : Exception(message)
