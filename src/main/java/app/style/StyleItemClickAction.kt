/*
 * Works as a View click callback. Whatever the mode, it calls the adapter listener's onItemClick
 * with the stored item and position.
 */
package app.style

import android.view.View
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

class StyleItemClickAction(private val adapter: StyleAdapter,private val item: StyleBraraRelItem,private val position : Int, private val mode : Int) :(View) ->Unit {
    override fun invoke(v: View) {
        when(mode){
            0-> adapter.listener.onItemClick(item, position)
            else->adapter.listener.onItemClick(item, position)
        }
    }
}
