/*
 * Wraps the given AIFashionResponse in Resource.Success and passes it to messageLiveData's l.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.data.remote.Resource
import com.brivaza.global.alledor.domain.entity.remote.aitool.AIFashionResponse

fun AIToolViewModel.genAIFashionSuccess(data: AIFashionResponse) = messageLiveData.l(Resource.Success(data))
