// App kinds of the R8-merged SavedVideoClickHandler that nothing in the program constructs (the screens do this work themselves); they wait here (README).
// (No code constructs SavedVideoClickHandler; SavedVideoFragment sets up its own clicks.)

// imports used only by these kinds
import androidx.constraintlayout.widget.ConstraintLayout
import com.brivaza.global.alledor.data.remote.Resource as ResourceWrapper
import com.brivaza.global.alledor.databinding.FragmentSavedVideoBinding as SavedVideoBinding
import com.brivaza.global.alledor.data.dto.RatioPhoto

// from SavedVideoClickHandler invoke(): case 0
            0 -> {
                val wrapper = value as ResourceWrapper<RatioPhoto?>
                // A null payload falls back to a default RatioPhoto, so ratioPhoto is never left
                // null.
                fragment.ratioPhoto = wrapper.data ?: RatioPhoto()
                val layoutParams =
                    (fragment.binding as SavedVideoBinding).videoContainer.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.dimensionRatio = fragment.ratioPhoto.id

                (fragment.binding as SavedVideoBinding).videoContainer.layoutParams = layoutParams
            }


