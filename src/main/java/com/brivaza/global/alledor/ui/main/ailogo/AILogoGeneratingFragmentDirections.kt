/*
 * Declares no navigation actions; its private constructor blocks outside instantiation.
 */
package com.brivaza.global.alledor.ui.main.ailogo

class AILogoGeneratingFragmentDirections private constructor() {
    companion object {
    }
}
