/*
 * Holds navigation actions for the saved-image screen, but it defines none.
 */
package com.brivaza.global.alledor.ui.main.saved

class NewSavedImageFragmentDirections private constructor() {
  companion object
}
