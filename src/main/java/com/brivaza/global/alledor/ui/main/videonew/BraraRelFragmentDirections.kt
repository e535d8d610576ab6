/*
 * Holds no navigation actions, and its private constructor blocks outside instantiation.
 */
package com.brivaza.global.alledor.ui.main.videonew

class BraraRelFragmentDirections private constructor() {
    companion object
}
