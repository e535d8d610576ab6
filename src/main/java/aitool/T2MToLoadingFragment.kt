/*
 * Immutable UI state carrying a prompt, a style name and an optional type.
 */
package aitool

data class T2MToLoadingFragment(
    val prompt: String,
    val styleName : String,
    val type : String?
) : UiState()
