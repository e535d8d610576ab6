package com.brivaza.global.alledor.domain.usecase.aiprofile

class UpdateProfilePackUseCase{

}
