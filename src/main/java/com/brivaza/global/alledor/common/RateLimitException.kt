/*
 * Exception that errorToResource builds when a failed response has HTTP status 429.
 */
package com.brivaza.global.alledor.common

class RateLimitException(message: String) : Exception(message)
