/*
 * Holds no navigation actions, and the class cannot be instantiated.
 */
package com.brivaza.global.alledor.ui.main.banana.multi_image

class ResultFailMultiFragmentDirections private constructor() {
    companion object
}
