/*
 * Runs a survey screen where the user toggles any of twelve fixed interest tiles and can move on
 * only after picking at least one. initView gathers the tile bindings into listButton in the same
 * order as listData. initData then writes each label by index, and onPostViewCreated wires the
 * tile and Next listeners. Each tap flips a tile's selected state and moves selectCounter by one.
 * checkHasSelect copies whether that counter is nonzero onto the Next button's selected flag,
 * which onNextClicked reads as its gate.
 */
package com.brivaza.global.alledor.ui.main.survey

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.OnBackPressedCallback
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentInterestsBinding
import com.brivaza.global.alledor.databinding.ItemInterestBinding
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.toast.showFragmentToast

class InterestFragment : BaseBindingFragment<FragmentInterestsBinding>() {
    /**
     * Count of selected tiles, raised or lowered by one on each tile tap.
     */
    private var selectCounter: Int = 0
    private val listButton: MutableList<ItemInterestBinding> = mutableListOf()
    /**
     * Labels by position: entry i labels listButton[i], so both lists must keep the same
     * twelve-entry order.
     */
    private val listData: List<String> = listOf(
        "Pet Fashion",
        "Pet Fitness",
        "Celebrity Pets",
        "Influences",
        "Pet Products",
        "Travelling",
        "TV shows",
        "Pet Podcasts",
        "Pet Games",
        "Pet Training",
        "Movies",
        "Pet-Friendly Places"
    )

    private fun onNextClicked(view: View) {
        // The gate is the button's selected flag, not its enabled state, so the button still gets
        // clicks and can show this toast.
        if (!binding.btnNext.isSelected) {
            showFragmentToast("You need to choose at least one option before starting using app")
            return
        }
        navigateSafely(R.id.interestFragment, InterestFragmentDirections.actionInterestFragmentToInterest2Fragment())
    }

    private fun checkHasSelect() {
        // For example, selecting two tiles and then clearing one leaves the counter at 1, so Next
        // stays selected.
        binding.btnNext.isSelected = selectCounter != 0
    }

    private fun resetSelectedState() {
        listButton.forEach {
            it.rootLayout.isSelected = false
            it.tvTitle.isSelected = false
        }
    }

    private fun setSelectForLayout(binding: ItemInterestBinding, state: Boolean) {
        binding.tvTitle.isSelected = state
        binding.rootLayout.isSelected = state
    }

    override fun onPostViewCreated() {
        // Swallows back presses so the survey cannot be left this way
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {}
            }
        )

        listButton.forEachIndexed { i, t ->
            t.rootLayout.setOnSingleClickListener {
                // The tile's current selected flag decides the direction, so each tap toggles the
                // tile and the counter moves to match.
                if (listButton[i].rootLayout.isSelected) {
                    selectCounter--
                    setSelectForLayout(listButton[i], false)
                } else {
                    selectCounter++
                    setSelectForLayout(listButton[i], true)
                }
                checkHasSelect()
            }
        }

        binding.btnNext.setOnClickListener(::onNextClicked)
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        for (i in listData.indices) {
            // Needs initView to have filled listButton first, because an empty listButton would
            // throw on the first index.
            listButton[i].tvTitle.text = "${listData[i]}"
        }
    }

    override fun initView() {
        listButton.clear()
        listButton.also {
            it.add(binding.layoutFashion)
            it.add(binding.layoutFitness)
            it.add(binding.layoutCeleb)
            it.add(binding.layoutInfluence)
            it.add(binding.layoutProduct)
            it.add(binding.layoutTraveling)
            it.add(binding.layoutTV)
            it.add(binding.layoutPodcasts)
            it.add(binding.layoutGame)
            it.add(binding.layoutTraining)
            it.add(binding.layoutMovie)
            it.add(binding.layoutPlace)
        }
        // Clears any tile highlight left on the views before the Next state is worked out.
        resetSelectedState()
        checkHasSelect()
    }

    override fun createBinding(): FragmentInterestsBinding {
        return FragmentInterestsBinding.inflate(layoutInflater)
    }
}
