/*
 * Contains no navigation actions; nothing can construct it and its companion object declares
 * nothing.
 */
package com.brivaza.global.alledor.ui.main.aitools.aiexpand.result

public class ResultAIExpandFragmentDirections private constructor() {
  public companion object
}
