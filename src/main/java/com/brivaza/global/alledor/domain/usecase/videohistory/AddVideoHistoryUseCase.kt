package com.brivaza.global.alledor.domain.usecase.videohistory

import com.brivaza.global.alledor.domain.repository.AlleDorRepository

class AddVideoHistoryUseCase(
    private val repository: AlleDorRepository,
) {

}
