/*
 * Fetches one page of styles for the given code, language and page, asking the repository for
 * image styles when type is 0 and for video styles for any other value. It collects that flow into
 * a FileSyncCollector that writes to target, passing 0 or 1 to match the chosen kind.
 */
package aitool

import java.io.File

class StyleListCollector2(
    private val type: Int,
    private val vm: LanguageViewModel,
    private val code: String,
    private val lang: String,
    private val page: Long,
    private val target: File
) {
    suspend fun run() {
        when (type) {
            // The !! throws NullPointerException if the repository returns null instead of a flow.
            0 -> vm.dataRepositoryRepository.getAllListStyle(code, lang, page)!!
                .collect(FileSyncCollector(target, vm, 0))
            else -> vm.dataRepositoryRepository.getAllListStyleVideo(code, lang, page)!!
                .collect(FileSyncCollector(target, vm, 1))
        }
    }
}
