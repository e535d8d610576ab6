/*
 * Shows three selectable gender cards while building an AI profile, keeps the chosen value in
 * currentGender, and forwards it with the incoming images to the purchase screen. initView sets
 * the card labels, reads mode from Hawk under "themeMode" (default 2) and selects male. Each
 * card's click handler logs an event and calls setActiveGender, which restyles all three cards at
 * once. The finish button reads currentGender and args.images only when tapped, so the last
 * selection is what gets passed on. mode has to be read before setActiveGender runs, because it
 * decides which card color set is applied.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.orhanobut.hawk.Hawk
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentAiProfileSelectGenderBinding
import com.brivaza.global.alledor.util.logFirebaseEvent
import com.brivaza.global.alledor.util.setOnSingleClickListener
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment

@AndroidEntryPoint
class AiProfileSelectGenderFragment : BaseBindingFragment<FragmentAiProfileSelectGenderBinding>() {
    /**
     * Images handed in by the previous destination; they are passed on unchanged when finish is
     * tapped.
     */
    private val args: AiProfileSelectGenderFragmentArgs by navArgs()
    /**
     * Holds "male", "female", or null for not-prefer-to-say. It starts as "male", matching the
     * selection initView draws.
     */
    private var currentGender: String? = "male"

    /**
     * Chooses between the two card color sets in setActiveGender: 2 picks the first set and any
     * other value picks the second. initView and onResume overwrite it from Hawk.
     */
    private var mode=2

    /**
     * Works like a radio group. It stores the option, then gives the chosen card the active radio
     * icon, title color and background, and gives the other two the inactive style. Any string
     * other than "male" or "female" still updates currentGender but changes no view, because only
     * those two values and null have branches.
     */
    private fun setActiveGender(genderOption: String?) {
        currentGender = genderOption
        if (genderOption == "male") {
            binding.male.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.active_radio_button
                )
            )
            binding.male.title.setTextColor(resources.getColor(R.color.colorTextSelectGender))

            binding.female.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.inactive_radio_button
                )
            )
            binding.female.title.setTextColor(resources.getColor(R.color.colorTextUnselectGender))

            binding.notPreferToSay.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.inactive_radio_button
                )
            )
            binding.notPreferToSay.title.setTextColor(resources.getColor(R.color.colorTextUnselectGender))

            // Example: with mode 2 and male selected, the male card gets "#9856FF" and the other
            // two get "#FEF2F2". With any other mode the pair is "#974E4F" for the selected card
            // and "#373A4F" for the others.
            if (mode==2){
                binding.male.genderCard.setCardBackgroundColor(Color.parseColor("#9856FF"))
                binding.female.genderCard.setCardBackgroundColor(Color.parseColor("#FEF2F2"))
                binding.notPreferToSay.genderCard.setCardBackgroundColor(Color.parseColor("#FEF2F2"))
            }else{
                binding.male.genderCard.setCardBackgroundColor(Color.parseColor("#974E4F"))
                binding.female.genderCard.setCardBackgroundColor(Color.parseColor("#373A4F"))
                binding.notPreferToSay.genderCard.setCardBackgroundColor(Color.parseColor("#373A4F"))
            }

        } else if (genderOption == "female") {
            binding.female.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.active_radio_button
                )
            )
            binding.female.title.setTextColor(resources.getColor(R.color.colorTextSelectGender))

            binding.male.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.inactive_radio_button
                )
            )
            binding.male.title.setTextColor(resources.getColor(R.color.colorTextUnselectGender))

            binding.notPreferToSay.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.inactive_radio_button
                )
            )
            binding.notPreferToSay.title.setTextColor(resources.getColor(R.color.colorTextUnselectGender))

            if (mode==2){
                binding.male.genderCard.setCardBackgroundColor(Color.parseColor("#FEF2F2"))
                binding.female.genderCard.setCardBackgroundColor(Color.parseColor("#9856FF"))
                binding.notPreferToSay.genderCard.setCardBackgroundColor(Color.parseColor("#FEF2F2"))
            }else{
                binding.male.genderCard.setCardBackgroundColor(Color.parseColor("#373A4F"))
                binding.female.genderCard.setCardBackgroundColor(Color.parseColor("#974E4F"))
                binding.notPreferToSay.genderCard.setCardBackgroundColor(Color.parseColor("#373A4F"))
            }
        } else if (genderOption == null) {
            binding.notPreferToSay.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.active_radio_button
                )
            )
            binding.notPreferToSay.title.setTextColor(resources.getColor(R.color.colorTextSelectGender))

            binding.female.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.inactive_radio_button
                )
            )
            binding.female.title.setTextColor(resources.getColor(R.color.colorTextUnselectGender))

            binding.male.radioButton.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.inactive_radio_button
                )
            )
            binding.male.title.setTextColor(resources.getColor(R.color.colorTextUnselectGender))

            if (mode==2){
                binding.male.genderCard.setCardBackgroundColor(Color.parseColor("#FEF2F2"))
                binding.female.genderCard.setCardBackgroundColor(Color.parseColor("#FEF2F2"))
                binding.notPreferToSay.genderCard.setCardBackgroundColor(Color.parseColor("#9856FF"))
            }else{
                binding.male.genderCard.setCardBackgroundColor(Color.parseColor("#373A4F"))
                binding.female.genderCard.setCardBackgroundColor(Color.parseColor("#373A4F"))
                binding.notPreferToSay.genderCard.setCardBackgroundColor(Color.parseColor("#974E4F"))
            }

        }
    }

    /**
     * Wires every click handler once the view exists. Each gender card logs its own event name
     * before changing the selection.
     */
    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.male.genderCard.setOnSingleClickListener {
            logFirebaseEvent(
                "AI_Profile_Select_Male"
            )
            setActiveGender("male")
        }
        binding.female.genderCard.setOnSingleClickListener {
            logFirebaseEvent(
                "AI_Profile_Select_Female"
            )
            setActiveGender("female")
        }
        // Not-prefer-to-say is stored as null rather than as a string.
        binding.notPreferToSay.genderCard.setOnSingleClickListener {
            logFirebaseEvent(
                "AI_Profile_Select_Others"
            )
            setActiveGender(null)
        }
        // Finish logs an event, then navigates with whatever selection is current at tap time.
        binding.layoutFooter.button.setOnSingleClickListener {
            logFirebaseEvent(
                "AI_Profile_Click_Finish"
            )
            // Because toString is called on a nullable String, a null selection is sent as the
            // text "null". The current destination id is passed along with the direction.
            navigateSafely(
                R.id.aiProfileSelectGenderFragment,
                AiProfileSelectGenderFragmentDirections.actionAiProfileSelectGenderFragmentToAiProfilePurchaseFragment(
                    currentGender.toString(),
                    args.images
                )
            )
        }
        // Back returns to the previous destination without sending any selection.
        binding.layoutHeader.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
    }

    override fun initView() {
        super.initView()
        binding.male.title.text = getString(R.string.male)
        binding.female.title.text = getString(R.string.female)
        binding.notPreferToSay.title.text = getString(R.string.not_prefer_to_say)
        binding.layoutFooter.button.text = getString(R.string.finish)
        // Read before the setActiveGender call below, so the first styling uses the stored mode.
        mode = Hawk.get("themeMode", 2)

        // Draws the initial selection so the views agree with the default value of currentGender.
        setActiveGender("male")

        args.images.size
    }

    override fun onResume() {
        super.onResume()
        // Refreshes mode when the fragment resumes. The cards only pick up a new mode on the next
        // setActiveGender call.
        mode = Hawk.get("themeMode", 2)
    }

    /**
     * Inflates the binding from the fragment's layoutInflater with no parent view.
     */
    override fun createBinding(): FragmentAiProfileSelectGenderBinding {
        return FragmentAiProfileSelectGenderBinding.inflate(
            layoutInflater
        )
    }

}
