/*
 * Declares no actions to leave this screen, so the class and its empty companion carry nothing.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.generating

public class GeneratingAIExpandFragmentDirections private constructor() {
  public companion object
}
