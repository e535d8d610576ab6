package com.brivaza.global.alledor.ui.main.videonew.result

import aitool.StyleFashionViewModel
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import analytics.Analytics
import app.dialog.video.ChooseAnotherVideoStyleDialog
import app.style.OnStyleClickListener
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.databinding.FragmentResultFailBinding
import com.brivaza.global.alledor.util.ext.toSnakeCase
import com.brivaza.global.alledor.util.setOnSingleClickListener
import app.ui.result.RegenerateFailCallback
import app.ui.result.ResultFailBaseFragment
import app.ui.result.ResultFailClickHandler
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

class ResultFailVideoFragment
    : ResultFailBaseFragment<FragmentResultFailBinding>(), OnStyleClickListener {
    var selectedItem: StyleBraraRelItem? = null
    var isFromCache = false
    val viewModel: StyleFashionViewModel by activityViewModels()
    val navArgs: ResultFailVideoFragmentArgs by navArgs()
    override fun createBinding(): FragmentResultFailBinding {
        return FragmentResultFailBinding.inflate(layoutInflater)
    }

    // The tap only logs and opens a dialog. Regeneration runs later, through
    // RegenerateFailCallback, if the dialog invokes it.
    override fun onStyleClick(item: StyleBraraRelItem) {
        Analytics.logEvent("AV_RF_Click_" + item.name.toSnakeCase(), null)
        val callback = RegenerateFailCallback(item, this)
        val dialog = ChooseAnotherVideoStyleDialog()
        dialog.callback = callback
        dialog.style = item
        dialog.show(parentFragmentManager, dialog.tag)
        // Unlike the Analytics call above, the prefix and the style name go in as separate
        // arguments.
        Analytics.logEvent("AV_RF_Preview_View_" + item.name.toSnakeCase(), null)
    }
    override fun setupViews() {
        // Each handler code (0, 1, 2) must differ so the shared handler class can tell the three
        // views apart.
        binding.ibClose.setOnSingleClickListener(ResultFailClickHandler(this, 0))
        binding.llReGenerate.setOnSingleClickListener(ResultFailClickHandler(this, 1))
        binding.tvMore.setOnSingleClickListener(ResultFailClickHandler(this, 2))
    }

    override fun setupObservers() {
        requestNotificationPermission()
        showExitDialog {}
        // Both fields are reset from the navigation arguments every time observers are set up, so
        // later changes to them last only until the next setup.
        isFromCache = navArgs.isFromVideoNew
        selectedItem = navArgs.chooseStyle
        Analytics.logEvent("AV_RF_View", null)
    }
}
