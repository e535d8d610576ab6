package app.alledor.callback

import com.brivaza.global.alledor.ui.main.imageToArt.adapter.ListRatioAdapter

/**
 * Told which output ratio was tapped in a ratio list; the ratio adapters call it as their callback.
 */
interface RatioSelectListener : ListRatioAdapter.Callback
