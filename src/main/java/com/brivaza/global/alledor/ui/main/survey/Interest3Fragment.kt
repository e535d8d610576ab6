/*
 * Shows the last survey step with six option layouts the user can toggle. The user can finish only
 * when at least one option is selected. initView fills listButton and clears every selection, and
 * onPostViewCreated then wires a toggle on each listed layout. Each toggle updates selectCounter
 * and mirrors it into the next button's selected state. Back presses are consumed here too.
 */
package com.brivaza.global.alledor.ui.main.survey

import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentInterests3Binding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.toast.showFragmentToast

class Interest3Fragment : BaseBindingFragment<FragmentInterests3Binding>() {

    /**
     * Holds the number of layouts selected right now. It decides whether finishing is allowed.
     */
    private var selectCounter = 0
    private var listButton: MutableList<ViewGroup> = ArrayList()

    override fun initView() {
        listButton.clear()
        listButton.add(binding.layout1)
        listButton.add(binding.layout2)
        listButton.add(binding.layout3)
        listButton.add(binding.layout4)
        listButton.add(binding.layout5)
        listButton.add(binding.layout6)

        resetSelectedState()
        checkHasSelect()
    }

    private fun checkHasSelect() {
        // For example, selecting layout1 and layout4 and then clearing layout1 leaves a count of
        // 1, so the button stays selected.
        binding.btnNext.isSelected = selectCounter != 0
    }

    private fun resetSelectedState() {
        for (button in listButton) {
            button.isSelected = false
        }
    }

    private fun setSelectForLayout(imageTest: ViewGroup, state: Boolean) {
        imageTest.isSelected = state
    }

    override fun onPostViewCreated() {
        requireActivity().onBackPressedDispatcher.addCallback(
            this@Interest3Fragment,
            object : OnBackPressedCallback(true) {
                // The empty handler swallows back, so the user can only leave through the next
                // button.
                override fun handleOnBackPressed() {
                }
            }
        )

        for (i in listButton.indices) {
            listButton[i].setOnSingleClickListener {
                // The view's current selected state picks the branch, so a repeat tap undoes the
                // earlier one.
                if (listButton[i].isSelected) {
                    selectCounter--
                    setSelectForLayout(listButton[i], false)
                } else {
                    selectCounter++
                    setSelectForLayout(listButton[i], true)
                }
                checkHasSelect()
            }
        }
        binding.btnNext.setOnClickListener {
            // The button's selected flag, not the counter, is what this check reads.
            if (!binding.btnNext.isSelected) {
                showFragmentToast("You need to choose at least one option before starting using app")
            } else {
                // The last step ends the survey: its three screens go, back to the one that opened it.
                findNavController().popBackStack(R.id.interestFragment, true)
            }

        }
    }

    override fun initData() {
    }

    override fun createBinding(): FragmentInterests3Binding {
        return FragmentInterests3Binding.inflate(layoutInflater)
    }
}
