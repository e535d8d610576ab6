package app.ads

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.onboard.ui.ForwardingAction
import app.codec2.CodecConfig

/**
 * variant decides how data is read: an Int colour in variant 0, a CodecConfig otherwise.
 */
class StyledClickSpan : ClickableSpan {

  private val variant: Int
  private val data: Any?

  constructor(bindingLookup: Int?, forwardingAction: ForwardingAction) {
    variant = 0
    data = bindingLookup
  }

  constructor(codecConfig: CodecConfig) {
    variant = 1
    data = codecConfig
  }

  override fun onClick(widget: View) {
    when (variant) {
      0 -> {}
      else -> {
        (data as CodecConfig).javaClass
      }
    }
  }

  override fun updateDrawState(ds: TextPaint) {
    when (variant) {
      0 -> {
        // data is unboxed here, so variant 0 needs a non-null bindingLookup. The background is
        // forced to transparent.
        ds.color = data as Int
        ds.bgColor = Color.TRANSPARENT
      }
      else -> {
        super.updateDrawState(ds)
      }
    }
  }
}
