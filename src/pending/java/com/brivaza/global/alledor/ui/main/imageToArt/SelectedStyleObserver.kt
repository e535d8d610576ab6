/*
 * Applies the style picked in the view model. It stores the style as the fragment's chosenStyle,
 * loads the style's full image into ivStyle with Glide at that view's size, and then refreshes the
 * generate button.
 */
package com.brivaza.global.alledor.ui.main.imageToArt

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.data.dto.home.style.StyleImgToImgItem
import com.brivaza.global.alledor.databinding.FragmentGeneratePhotoBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The receiver passed in must be the GeneratePhotoFragment, because invoke casts it to that type.
 */
internal class SelectedStyleObserver(
    @Suppress("SameParameterValue") arity: Int, receiver: Any?, owner: Class<*>,
    name: String, signature: String, flags: Int
) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<StyleImgToImgItem?, Unit> {

    override fun invoke(currentValue: StyleImgToImgItem?) {
        val fragment = receiver as GeneratePhotoFragment

        // A null style is ignored, which keeps the previous chosenStyle, image and button state.
        if (currentValue == null) return
        fragment.chosenStyle = currentValue
        val binding = fragment.binding as FragmentGeneratePhotoBinding
        Glide.with(fragment.requireContext())
            .load(currentValue.full)
        .override(binding.ivStyle.width, binding.ivStyle.height)
            .c()
            .N()
            .diskCacheStrategy(DiskCacheStrategy.e)
            .k()
            .x(false)
            .p(R.drawable.nophotos)
            .j()
            .into(binding.ivStyle)

        // Update the generate button
        fragment.updateGenerateButton()
    }
}
