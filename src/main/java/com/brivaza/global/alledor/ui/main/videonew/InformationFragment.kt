/*
 * Shows a photo-guidance screen with an underlined description that ends in an arrow icon, and two
 * fixed lists of good and bad example shots. setupViews gives the start and back buttons one
 * listener class, told apart by the index passed with it. setupObservers logs a view event, builds
 * the description's spans and fills the two lists. Each list gets its own ListShotAdapter, built
 * with true for the good examples and false for the bad ones.
 */
package com.brivaza.global.alledor.ui.main.videonew

import telverel.BaseAdFragment
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.text.style.UnderlineSpan
import androidx.navigation.fragment.navArgs
import analytics.Analytics
import app.brararel.InformationClickListener
import com.brivaza.global.alledor.databinding.FragmentInformationBinding
import com.brivaza.global.alledor.ui.main.videonew.adapter.ListShotAdapter
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.dto.video.ShotInstruction

class InformationFragment : BaseAdFragment<FragmentInformationBinding>() {

    val args: InformationFragmentArgs by navArgs()

    override fun setupViews() {
        // Both buttons share InformationClickListener, and only the second argument differs: 0
        // here and 1 for back.
        binding.tvStart.setOnClickListener(InformationClickListener(this, 0))

        binding.ivBack.setOnClickListener(InformationClickListener(this, 1))
    }

    override fun createBinding(): FragmentInformationBinding {
        return FragmentInformationBinding.inflate(layoutInflater)
    }

    override fun setupObservers() {
        Analytics.logEvent("AV_Instruction_View", null)

        // Drawable arrow-down-2
        val arrowDrawable = requireContext().getDrawable(R.drawable.ic_arrow_down_2)
        // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic size
        // here. A drawable loaded this way starts with empty bounds and would draw nothing.
        arrowDrawable?.setBounds(0, 0, arrowDrawable.intrinsicWidth, arrowDrawable.intrinsicHeight)

        // The !! makes a drawable that failed to load throw here instead of producing text with no
        // arrow.
        val arrowSpan = ImageSpan(arrowDrawable!!, ImageSpan.ALIGN_BASELINE)

        val baseString = getString(R.string.take_a_moment_to_understand_what_s_good_and_what_s_not)
        // Two spaces are appended. The underline stops before both of them, and the image replaces
        // only the last one, so one plain space sits between the text and the arrow. For a
        // 10-character base string the underline covers 0 to 10 and the arrow covers 11 to 12.
        val extendedString = baseString + "  "
        // khoảng trắng ảnh giả

        val spannableString = SpannableString(extendedString)
        // 1. Underline toàn bộ text gốc (không cả ảnh)
        spannableString.setSpan(
            UnderlineSpan(),
            0,
            baseString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 2. Gắn ảnh icon vào cuối chuỗi
        spannableString.setSpan(
            arrowSpan,
            spannableString.length - 1,  // vị trí cuối chuỗi
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // 3. Set lên TextView
        binding.tvDescription2.setText(spannableString)

        // The ShotInstruction ids run from 0 in list order, and each list counts separately.
        val niceAdapter = ListShotAdapter(true)
        binding.rcvNicePhoto.adapter = niceAdapter
        niceAdapter.setItems(
            listOf(
                ShotInstruction(0, R.drawable.img_portraits, getString(R.string.portraits)),
                ShotInstruction(1, R.drawable.img_full_body_shots, getString(R.string.full_body_shots)),
                ShotInstruction(2, R.drawable.img_contrast_shots, getString(R.string.contrast_shots)),
                ShotInstruction(3, R.drawable.img_landscape, getString(R.string.landscape))
            )
        )

        val badAdapter = ListShotAdapter(false)
        binding.rcvBadPhoto.adapter = badAdapter
        // The bad list holds five entries, against four in the good list.
        badAdapter.setItems(
            listOf(
                ShotInstruction(0, R.drawable.img_face_is_covered, getString(R.string.face_is_covered)),
                ShotInstruction(1, R.drawable.img_low_image_quality, getString(R.string.low_image_quality)),
                ShotInstruction(2, R.drawable.img_rotated_photo, getString(R.string.rotated_photo)),
                ShotInstruction(3, R.drawable.img_cropped_person, getString(R.string.cropped_person_face_not_visible)),
                ShotInstruction(4, R.drawable.img_person_facing, getString(R.string.person_isn_t_facing_the_camera))
            )
        )
    }
}
