/*
 * Coroutine exception handler registered under the given key; its handleException is empty, so
 * exceptions delivered to it are swallowed without logging or state changes.
 */
package com.brivaza.global.alledor.ui.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class AiProfileModelSpecialExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {

    }

}
