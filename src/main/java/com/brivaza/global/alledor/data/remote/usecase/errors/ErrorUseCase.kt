/*
 * Contract for turning a numeric error code into an ErrorResult.
 */
package com.brivaza.global.alledor.data.remote.usecase.errors

import errors.ErrorResult

interface ErrorUseCase {
    fun getError(errorCode: Int): ErrorResult
}
