/*
 * Shows the guide screen that precedes fashion generation. setupViews wires a start button to
 * FashionClickListener and a back button that pops the navigation stack. setupObservers logs a
 * view event and builds an underlined description that ends in an arrow icon. It then fills two
 * RecyclerViews with fixed ShotInstruction examples: four good shots go to a ListShotAdapter built
 * with true, and five bad shots go to one built with false.
 */
package com.brivaza.global.alledor.ui.main.aitools.fashion

import android.text.SpannableString
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.brivaza.global.alledor.util.logFirebaseEvent
import app.fashion.FashionInformationFragmentArgs
import app.fashion.FashionClickListener
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListShotAdapter
import com.brivaza.global.alledor.databinding.FragmentFashionInformationBinding
import telverel.BaseAdFragment
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.video.ShotInstruction

class FashionInformationFragment : BaseAdFragment<FragmentFashionInformationBinding>() {
    val args by navArgs<FashionInformationFragmentArgs>()
    override fun createBinding(): FragmentFashionInformationBinding {
        return FragmentFashionInformationBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        binding.apply {
            // The listener gets this fragment and the constant 0; the start action is defined
            // entirely inside FashionClickListener.
            tvStart.setOnClickListener(FashionClickListener(this@FashionInformationFragment, 0))
            ivBack.setOnClickListener { findNavController().popBackStack() }
        }
    }

    override fun setupObservers() {
        logFirebaseEvent("FS_instruction_view", null)
        val drawable = requireContext().getDrawable(R.drawable.ic_arrow_down_2)
        // ImageSpan draws the drawable within its bounds, and a drawable from getDrawable starts
        // with empty bounds, so without this call the arrow would be drawn with zero size.
        drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        val imageSpan = ImageSpan(drawable!!, ImageSpan.ALIGN_BASELINE)
        // Two spaces are appended to the text. If the string is 40 characters long, the text is 42
        // characters: the underline covers 0..40, index 40 stays a plain gap, and index 41 carries
        // the icon.
        val text =
            getString(R.string.take_a_moment_to_understand_what_s_good_and_what_s_not) + "  "
        val spannableString = SpannableString(text)
        // The underline length is taken from the string alone, so neither trailing space is
        // underlined.
        spannableString.setSpan(
            UnderlineSpan(), 0,
            getString(R.string.take_a_moment_to_understand_what_s_good_and_what_s_not).length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The arrow icon replaces the last of the two trailing spaces
        spannableString.setSpan(
            imageSpan,
            spannableString.length - 1,
            spannableString.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.tvDescription2.text = spannableString

        binding.rcvNicePhoto.apply {
            // The good-photo adapter is built with true, and the bad-photo adapter below is built
            // with false.
            val instructionNicePhoto = ListShotAdapter(true)
            adapter = instructionNicePhoto
            // The ids run 0..3 in display order, and each item pairs an example image with its
            // caption.
            val list = arrayListOf(
                ShotInstruction(
                    0,
                    R.drawable.img_portraits,
                    getString(R.string.portraits)
                ),
                ShotInstruction(
                    1,
                    R.drawable.img_full_body_shots,
                    getString(R.string.full_body_shots)
                ),
                ShotInstruction(
                    2,
                    R.drawable.img_contrast_shots,
                    getString(R.string.contrast_shots)
                ),
                ShotInstruction(
                    3,
                    R.drawable.img_landscape,
                    getString(R.string.landscape)
                )
            )
            instructionNicePhoto.setItems(list)
        }
        binding.rcvBadPhoto.apply {
            val instructionBadPhoto = ListShotAdapter(false)
            adapter = instructionBadPhoto
            // The ids restart at 0 and run to 4, giving five examples of photos to avoid.
            val list = arrayListOf(
                ShotInstruction(
                    0,
                    R.drawable.img_face_is_covered,
                    getString(R.string.face_is_covered)
                ),
                ShotInstruction(
                    1,
                    R.drawable.img_low_image_quality,
                    getString(R.string.low_image_quality)
                ),
                ShotInstruction(
                    2,
                    R.drawable.img_rotated_photo,
                    getString(R.string.rotated_photo)
                ),
                ShotInstruction(
                    3,
                    R.drawable.img_cropped_person,
                    getString(R.string.cropped_person_face_not_visible)
                ),
                ShotInstruction(
                    4,
                    R.drawable.img_person_facing,
                    getString(R.string.person_isn_t_facing_the_camera)
                )
            )
            instructionBadPhoto.setItems(list)
        }
    }
}
