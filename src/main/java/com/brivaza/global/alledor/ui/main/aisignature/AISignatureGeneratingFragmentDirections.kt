/*
 * Declares no outgoing navigation actions and cannot be instantiated.
 */
package com.brivaza.global.alledor.ui.main.aisignature

class AISignatureGeneratingFragmentDirections private constructor() {
    companion object {
    }
}
