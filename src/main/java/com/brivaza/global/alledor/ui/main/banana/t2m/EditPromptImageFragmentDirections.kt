/*
 * Declares no navigation actions, only a private constructor and an empty companion.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

class EditPromptImageFragmentDirections private constructor() {
    companion object
}
