/*
 * Shows one survey step with nine option layouts the user can toggle, and a next button that moves
 * on to the third step only when at least one option is selected. initView fills listButton and
 * clears every selection. onPostViewCreated attaches a click listener to each layout in that list,
 * so the list has to be filled first. Each toggle changes selectCounter and copies it into the
 * next button's selected state. Back presses are consumed while this step is shown.
 */
package com.brivaza.global.alledor.ui.main.survey

import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentInterests2Binding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.toast.showFragmentToast

class Interest2Fragment : BaseBindingFragment<FragmentInterests2Binding>() {
    /**
     * Holds the number of layouts selected right now. Zero leaves the next button unselected.
     */
    private var selectCounter = 0
    private var listButton: MutableList<ViewGroup> = ArrayList()

    override fun initView() {
        listButton.clear()
        listButton.add(binding.layoutAnime)
        listButton.add(binding.layoutDisney)
        listButton.add(binding.layoutDeadpool)
        listButton.add(binding.layoutBarbie)
        listButton.add(binding.layoutPaw)
        listButton.add(binding.layoutCartoon)
        listButton.add(binding.layoutFest)
        listButton.add(binding.layoutGnomeCat)
        listButton.add(binding.layoutLego)
        resetSelectedState()
        checkHasSelect()
    }


    private fun checkHasSelect() {
        // The next button's selected flag is the gate its click handler reads. For example, two
        // taps give a count of 2 and un-tapping one leaves 1, so the button stays enabled.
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
            this@Interest2Fragment,
            object : OnBackPressedCallback(true) {
                // An enabled callback with an empty body consumes the back press, so back cannot
                // leave this step.
                override fun handleOnBackPressed() {
                }
            }
        )


        for (i in listButton.indices) {
            listButton[i].setOnSingleClickListener {
                // The layout's own selected state decides the toggle: a selected layout is cleared
                // and the count goes down, otherwise it is selected and counted.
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
            // With nothing selected, the handler only shows a toast and navigation does not
            // happen.
            if (!binding.btnNext.isSelected) {
                showFragmentToast("You need to choose at least one option before starting using app")
            } else
                navigateSafely(
                    R.id.interest2Fragment,
                    Interest2FragmentDirections.actionInterest2FragmentToInterest3Fragment()
                )

        }
    }

    override fun initData() {
    }

    override fun createBinding(): FragmentInterests2Binding {
        return FragmentInterests2Binding.inflate(layoutInflater)
    }
}
