package app.alledor.callback

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds a list slot that shows a fixed view (a banner placeholder) and binds no data.
 */
class PlaceholderHolder(view: View) : RecyclerView.ViewHolder(view)
