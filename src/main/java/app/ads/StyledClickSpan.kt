/*
 * Text span whose colour and click action come from its constructor; drawing and clicks dispatch
 * on a variant that the one constructor sets to 0.
 */
package app.ads

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.onboard.ui.ForwardingAction

/**
 * Colours its text with the given Int colour and runs the action on click.
 */
class StyledClickSpan : ClickableSpan {

  private val variant: Int
  private val data: Any?
  private val action: ForwardingAction

  constructor(bindingLookup: Int?, forwardingAction: ForwardingAction) {
    variant = 0
    // Holds the colour read in updateDrawState; a null value makes that cast throw.
    data = bindingLookup
    action = forwardingAction
  }

  override fun onClick(widget: View) {
    when (variant) {
      0 -> action.invoke()
    }
  }

  override fun updateDrawState(ds: TextPaint) {
    when (variant) {
      0 -> {
        // super is not called in this branch, so ClickableSpan's default link colour and underline
        // are not applied.
        ds.color = data as Int
        ds.bgColor = Color.TRANSPARENT
      }
      else -> {
        super.updateDrawState(ds)
      }
    }
  }
}
