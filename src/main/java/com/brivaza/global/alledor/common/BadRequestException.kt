/*
 * Exception that errorToResource builds when a failed response has HTTP status 400.
 */
package com.brivaza.global.alledor.common

class BadRequestException(message: String) : Exception(message)
