package com.brivaza.global.alledor.ui.main.videonew.result

import aitool.StyleFashionViewModel
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import app.analytics.Analytics
import app.dialog.video.ChooseAnotherVideoStyleDialog
import app.extensions.setSafeOnClickListener
import app.lifecycle.observeResource
import app.onboard.MultiTypeAdapter
import app.style.OnStyleClickListener
import app.tracking.EventTracker
import app.ui.action.ExitDialogListener
import app.ui.binding.ResultFailBinding
import app.ui.result.RegenerateFailCallback
import app.ui.result.ResultFailBaseFragment
import app.ui.result.ResultFailClickHandler
import app.ui.result.ResultFailVideoFragmentArgs
import com.bumptech.glide.d_2
import com.brivaza.global.alledor.data.dto.home.style.StyleBraraRelItem

class ResultFailVideoFragment
    : ResultFailBaseFragment<ResultFailBinding>(), OnStyleClickListener {
    var selectedItem: StyleBraraRelItem? = null
    var isFromCache = false
    val viewModel: StyleFashionViewModel by activityViewModels()
    val navArgs: ResultFailVideoFragmentArgs by navArgs()
    var adapter: MultiTypeAdapter? = null
    override fun createBinding(): ResultFailBinding {
        return ResultFailBinding.inflate(layoutInflater)
    }

    // The tap only logs and opens a dialog. Regeneration runs later, through
    // RegenerateFailCallback, if the dialog invokes it.
    override fun onStyleClick(item: StyleBraraRelItem) {
        Analytics.logEvent("AV_RF_Click_" + d_2.U(item.name), null)
        val callback = RegenerateFailCallback(item, this)
        val dialog = ChooseAnotherVideoStyleDialog()
        dialog.callback = callback
        dialog.styleBraraRelItem = item
        dialog.show(parentFragmentManager, dialog.tag)
        // Unlike the Analytics call above, the prefix and the style name go in as separate
        // arguments.
        EventTracker.logEvent(
            "AV_RF_Preview_View_",
            d_2.U(item.name),
            null
        )
    }
    override fun setupViews() {
        // Each handler code (0, 1, 2) must differ so the shared handler class can tell the three
        // views apart.
        binding.ibClose.setSafeOnClickListener(ResultFailClickHandler(this, 0))
        binding.llReGenerate.setSafeOnClickListener(ResultFailClickHandler(this, 1))
        binding.tvMore.setSafeOnClickListener(ResultFailClickHandler(this, 2))
    }

    override fun setupListeners() {
        observeResource(viewModel.styleState, ::bindDataStyle)
    }

    override fun setupObservers() {
        requestNotificationPermission()
        showExitDialog(ExitDialogListener(19))
        // Both fields are reset from the navigation arguments every time observers are set up, so
        // later changes to them last only until the next setup.
        isFromCache = navArgs.isFromVideoNew
        selectedItem = navArgs.chooseStyle
        Analytics.logEvent("AV_RF_View", null)
    }
}
