/*
 * Collects a logo prompt and hands the create tap to AILogoClickHandler. Typing toggles the clear
 * icon and restyles the create button, focus shows the character counter, and a touch listener
 * keeps the parent from taking drags inside the field. The activity-scoped AiToolViewModel is
 * shared with the generating screen, and this screen resets its fontResult to Loading each time it
 * sets up its observers.
 */
package com.brivaza.global.alledor.ui.main.ailogo

import android.graphics.Color
import android.view.MotionEvent
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import telverel.BaseAdFragment
import analytics.Analytics
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.databinding.FragmentAiLogoBinding
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setOnSingleClickListener
import kotlinx.coroutines.launch
import app.alledor.logo.AILogoClickHandler
import app.alledor.logo.AiToolViewModel

class AILogoFragment : BaseAdFragment<FragmentAiLogoBinding>() {

    /**
     * Scoped to the activity, so the generating screen reads and writes the same instance.
     */
    val viewModel: AiToolViewModel by activityViewModels()

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener { requireActivity().onBackPressed() }
        binding.imgRemovePrompt.setOnSingleClickListener { binding.edtPrompt.setText("") }
        binding.edtPrompt.addTextChangedListener { s ->
            val hasText = !s.isNullOrEmpty()
            binding.imgRemovePrompt.isVisible = hasText
            this.enableCreate(hasText)
        }
        binding.edtPrompt.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.tvNumberChar.isVisible = true
            } else {
                binding.tvNumberChar.isVisible = false
            }
        }
        binding.edtPrompt.setOnTouchListener { v, event ->
            if (v.id == R.id.edt_prompt) {
                // Asks the parent not to intercept this gesture, so a drag scrolls the multi-line
                // prompt instead of the surrounding container. The request is released on
                // ACTION_UP, and returning false keeps the field's own touch handling.
                v.parent.requestDisallowInterceptTouchEvent(true)
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP -> {
                        v.parent.requestDisallowInterceptTouchEvent(false)
                    }
                }
            }
            return@setOnTouchListener false
        }

        binding.tvCreate.setOnSingleClickListener {
            Analytics.logEvent("AIL_input_generate", null)
            // An empty prompt shows the warning; otherwise users who removed ads go straight to
            // generating and everyone else through the reward ad first.
            AILogoClickHandler(this, 2).invoke(it)
        }
    }

    override fun setupListeners() {

    }

    /**
     * Only changes the styling: the button stays clickable either way, so an empty prompt still
     * reaches the click handler. Enabled uses bg_button_1 with opaque white text, and disabled
     * uses bg_button_6 with white at 0x80 alpha.
     */
    private fun enableCreate(enable: Boolean) {
        val btnColor = if (enable) {
            requireContext().getDrawable(R.drawable.bg_button_1)
        } else {
            requireContext().getDrawable(R.drawable.bg_button_6)
        }
        val title = if (enable) {
            "#FFFFFF"
        } else {
            "#80FFFFFF"
        }
        binding.tvCreate.background = btnColor
        binding.tvGenerate.setTextColor(Color.parseColor(title))
        binding.tvGenerate.text = getString(R.string.create)
    }

    override fun onResumeAds() {
        // Premium users: refresh the create button and hide the ad views
        if (ProxPurchase.isRemoveAds()) {
            // Trims before checking, so a prompt of only spaces is styled as disabled here, even
            // though the text watcher, which counts any character, styled it as enabled.
            val isTextEntered = binding.edtPrompt.text?.trim().isNullOrEmpty().not()
            enableCreate(isTextEntered)
            binding.frAds.hide()
            binding.ivAds.hide()
        }
    }

    override fun createBinding(): FragmentAiLogoBinding = FragmentAiLogoBinding.inflate(layoutInflater)

    override fun setupObservers() {
        Analytics.logEvent("AIL_view", null)
        viewModel.fontResult.value = Resource.Loading()

    }


}
