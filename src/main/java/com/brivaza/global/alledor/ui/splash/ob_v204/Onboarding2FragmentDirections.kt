/*
 * Cannot be instantiated and offers no actions; its companion is empty.
 */
package com.brivaza.global.alledor.ui.splash.ob_v204

class Onboarding2FragmentDirections private constructor() {
  companion object
}
