/*
 * Wraps a fixed DataError with code 0 and passes it to messageLiveData's l.
 */
package com.brivaza.global.alledor.ui.viewmodel

import com.brivaza.global.alledor.data.remote.Resource

fun AIToolViewModel.genAIFashionError() = messageLiveData.l(Resource.DataError(0, ""))
