/*
 * Exception that errorToResource builds when a failed response has HTTP status 401.
 */
package com.brivaza.global.alledor.common

class NetworkAuthenticationException(message: String) : Exception(message)
