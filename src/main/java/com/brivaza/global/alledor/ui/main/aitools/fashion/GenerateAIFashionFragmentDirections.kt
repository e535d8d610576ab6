/*
 * Declares no actions leaving this screen; the class cannot be instantiated.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

public class GenerateAIFashionFragmentDirections private constructor() {
  public companion object
}
