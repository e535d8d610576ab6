/*
 * Has no outgoing navigation actions; both the class and its companion are empty.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

public class GeneratingAIFashionFragmentDirections private constructor() {
  public companion object
}
