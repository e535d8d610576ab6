/*
 * Declares a class that cannot be instantiated and whose companion object has no members.
 */
package com.brivaza.global.alledor.ui.main.result

class ResultFailFragmentDirections private constructor() {
    companion object
}
