/*
 * Holds no navigation actions; the private constructor blocks creating instances.
 */
package com.brivaza.global.alledor.ui.main.aisignature

class AISignatureFragmentDirections private constructor() {
    companion object {
    }
}
