package app.alledor.coroutines

import com.brivaza.global.alledor.data.dto.home.style.StyleImgFashionItem
import com.brivaza.global.alledor.ui.main.aitools.fashion.ResultAIFashionFragment
import app.fashion.ActionToInformationFashion
import androidx.navigation.fragment.NavHostFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.dialog.ChooseStyleFashionDialogFragment.Callback

// One object serving several callback types; which one applies depends on the delegate it was built with.
open class CallbackAdapter() :
    Callback {

    @JvmField
    var delegate: Any? = null

    /**
     * Every override casts delegate to the one type it needs, so calling a method that does not
     * match the delegate this object was built with throws ClassCastException.
     */
    constructor(delegate: Any?) : this() {
        this.delegate = delegate
    }

    override fun onStyleChosen(style: StyleImgFashionItem) {
        NavHostFragment.findNavController(delegate as ResultAIFashionFragment).navigate(ActionToInformationFashion(style))
    }
}
