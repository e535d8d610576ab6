/*
 * Cannot be instantiated and offers no actions; its companion is empty.
 */
package com.brivaza.global.alledor.ui.splash.language

class LanguageNewFragmentDirections private constructor() {
  companion object
}
