/*
 * Maps an error code to an ErrorResult using ErrorMapper's description table.
 */
package com.brivaza.global.alledor.data.remote.usecase.errors

import com.brivaza.global.alledor.data.error.mapper.ErrorMapper
import errors.ErrorResult

class ErrorManager(private val errorMapper: ErrorMapper) : ErrorUseCase {
    override fun getError(errorCode: Int): ErrorResult {
        // getValue throws for codes missing from errorsMap.
        val description = errorMapper.errorsMap.getValue(errorCode)
        return ErrorResult(description)
    }
}
