/*
 * Declares no navigation actions for the saved-video screen; it has only an empty companion.
 */
package com.brivaza.global.alledor.ui.main.videonew.share

class SavedVideoFragmentDirections private constructor() {
  public companion object
}
