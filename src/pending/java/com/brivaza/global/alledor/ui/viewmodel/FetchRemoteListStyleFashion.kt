/*
 * Collects the repository's fashion-style flow into a FashionCollector tied to localFile and this
 * view model.
 */
package com.brivaza.global.alledor.ui.viewmodel

import java.io.File

internal suspend fun AIToolViewModel.fetchRemoteListStyleFashion(category: String, keywords: String?, lastUpdate: Long, localFile: File) {
    dataRepository.getAllListStyleFashion(category, keywords, lastUpdate).collect(FashionCollector(localFile, this))
}
