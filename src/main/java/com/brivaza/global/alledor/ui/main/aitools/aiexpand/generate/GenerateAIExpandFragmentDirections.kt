/*
 * Holds no navigation actions: the private constructor blocks instances and the companion has no
 * members.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.generate

public class GenerateAIExpandFragmentDirections private constructor() {
  public companion object
}
