// SDK-internal kinds of the R8-merged OptionListAdapter (Media3 UI PlayerControlView settings list), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.alledor.callback

import androidx.media3.ui.PlayerControlView
import androidx.media3.ui.n_2
import androidx.media3.ui.r_2

            /**
             * Kind 2 lists the string labels held in context: the count is their length, each row
             * shows one label and marks the row at selectedPosition, and rows are inflated using
             * the PlayerControlView held in callback.
             */
            2 -> (context as Array<String>).size
    constructor(view: PlayerControlView, labelTexts: Array<String>, values: FloatArray) {
        this.viewType = 2
        this.callback = view
        this.context = labelTexts
        this.items = values
    }
            2 -> {
                val settingsHolder = holderArg as r_2
                val labels = context as Array<String>
                // Positions past the label array keep the row's previous text.
                if (positionArg < labels.size) {
                    settingsHolder.b.text = labels[positionArg]
                }
                if (positionArg == selectedPosition) {
                    settingsHolder.itemView.isSelected = true
                    settingsHolder.c.visibility = View.VISIBLE
                } else {
                    settingsHolder.itemView.isSelected = false
                    // INVISIBLE rather than GONE keeps the c view's space, so unselected rows stay
                    // aligned.
                    settingsHolder.c.visibility = View.INVISIBLE
                }
                settingsHolder.itemView.setOnClickListener(n_2(positionArg, 0, this))
            }

            2 -> {
                val view = LayoutInflater.from(
                    (this.callback as PlayerControlView).context
                ).inflate(androidx.media3.ui.R.layout.exo_styled_sub_settings_list_item, viewGroup, false)
                v = r_2(view)
            }

