/*
 * A callback for a tapped item that passes the whole ImageRemote list, the tapped position and the
 * clicked view.
 */
package com.brivaza.global.alledor.util.callback

import android.view.View
import com.brivaza.global.alledor.domain.entity.remote.ImageRemote

interface HomeRecyclerViewClick {
    fun onClick(list: List<ImageRemote>, position: Int, view: View)

}
