/*
 * Starts one IO download per URL as a child of the given scope and waits for every result, which
 * come back in the order of the input URLs.
 */
package com.brivaza.global.alledor.ui.viewmodel

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun AiProfileModel.downloadAllBatch(coroutineScope: CoroutineScope,
    activity: Activity, it: Array<String>): List<Any?>
{
    // An empty array gives an empty list, and awaitAll rethrows the first child failure.
    return buildList<Deferred<Any?>> { it.forEach { add(coroutineScope.async(Dispatchers.IO) { downloadAllDeferred(this, activity, it) }) } }.awaitAll()
}
