/*
 * Exception that errorToResource builds when a failed response has HTTP status 404.
 */
package com.brivaza.global.alledor.common

class NetworkResourceNotFoundException(message: String) : Exception(message)
