/*
 * Prompt-entry screen that collects a text prompt and a font choice into an activity-scoped view
 * model, then opens the generating screen, which reads both from the same instance. The font list
 * comes from a remote config JSON string parsed with Gson. The first font is preselected and each
 * adapter tap updates viewModel.font. Text changes switch the Create button between an enabled and
 * a dimmed look; onResumeAds repeats that styling when ads are removed and hides the ad views. Two
 * collectors on promptLiveData keep the field and the character counter in step with the shared
 * prompt.
 */
package com.brivaza.global.alledor.ui.main.aisignature

import com.brivaza.global.alledor.ui.main.aisignature.adapter.FontStyleAdapter
import analytics.Analytics
import android.graphics.Color
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import telverel.BaseAdFragment
import com.brivaza.global.alledor.databinding.FragmentAiSignatureBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.google.gson.Gson
import com.brivaza.global.alledor.data.dto.aisignature.AIFont
import com.brivaza.global.alledor.data.remote.Resource
import com.brinedor.proxpurchase.billing.ProxPurchase
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.setOnSingleClickListener
import kotlinx.coroutines.launch
import app.signature.AISignatureGenerateViewModel
import app.ads.RemoteConfigRepository

class AISignatureFragment: BaseAdFragment<FragmentAiSignatureBinding>(){
    /**
     * Assigned in setupObservers; its click lambda refers back to this field, which works because
     * clicks only arrive after assignment.
     */
    lateinit var adapterFontStyle: FontStyleAdapter
    /**
     * The adapter and its click callback share this list, so a clicked position indexes the same
     * data the adapter shows.
     */
    var fonts: ArrayList<AIFont> = ArrayList()
    val viewModel : AISignatureGenerateViewModel by activityViewModels()

    override fun setupViews() {
        binding.ibBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.surpriseMeBtn.setOnSingleClickListener {
            // random() throws NoSuchElementException if the string-array resource has no items.
            binding.edtPrompt.setText(resources.getStringArray(R.array.surprise_me_prompts).random())
        }
        binding.imgRemovePrompt.setOnSingleClickListener {
            binding.edtPrompt.text = null
        }
        binding.edtPrompt.addTextChangedListener {
            // A prompt that is blank after trimming gives bg_button_6 and half-transparent white
            // text (alpha 0x80 of 0xFF); anything else gives bg_button_1 and opaque white.
            binding.tvCreate.background = if(it.toString().trim().isEmpty()) requireContext().getDrawable(R.drawable.bg_button_6) else requireContext().getDrawable(R.drawable.bg_button_1)
            binding.tvGenerate.setTextColor(Color.parseColor(if(it.toString().trim().isEmpty()) "#80FFFFFF" else "#FFFFFF"))
            binding.tvGenerate.text = getString(R.string.create)
            // The counter shows the untrimmed length, spaces included, while the enabled check
            // trims; a null Editable counts as 0.
            binding.tvNumberChar.text = (it?.length ?: 0).toString()
        }
        binding.edtPrompt.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
            if(!hasFocus){
                binding.layoutEnterPrompt.setBackgroundResource(R.drawable.bg_text_n_button_1)
                binding.imgRemovePrompt.visibility = View.GONE
            } else{
                binding.layoutEnterPrompt.setBackgroundResource(R.drawable.bg_text_n_button_2)
                // The clear icon appears on focus only when there is text; typing while focused
                // does not change its visibility here.
                if(!binding.edtPrompt.text.isNullOrEmpty()) binding.imgRemovePrompt.visibility = View.VISIBLE
            }
        }
        // Stops a scrolling parent from taking over the field's drags; returning false still lets
        // the EditText handle the event itself.
        binding.edtPrompt.setOnTouchListener { view, event ->
            view.parent.requestDisallowInterceptTouchEvent(true)
            false
        }
        binding.tvCreate.setOnSingleClickListener {
            val prompt = binding.edtPrompt.text?.trim()?.toString().orEmpty()
            // A blank prompt makes the tap do nothing: no prompt is stored, no event is logged and
            // no navigation happens.
            if(prompt.isEmpty()) return@setOnSingleClickListener
            // The prompt must be stored before navigating, because the generating screen reads
            // viewModel.prompt as soon as it sets up.
            viewModel.prompt = prompt
            Analytics.logEvent("AIS_creating_tap", null)
            // launchSingleTop stops a repeat tap from stacking a second generating screen on top
            // of one already showing.
            findNavController().navigate(R.id.action_aiSignatureFragment_to_aiSignatureGeneratingFragment, null, navOptions { launchSingleTop = true })
        }
    }


    override fun setupListeners() {
    }

    override fun createBinding() = FragmentAiSignatureBinding.inflate(layoutInflater)

    override fun onResumeAds() {
        // Runs only when ads are removed. It recomputes the Create styling from the current text,
        // the same rule as the text watcher, and hides both ad views.
        if (ProxPurchase.isRemoveAds()) {
            val hasPrompt = !binding.edtPrompt.text?.trim().isNullOrEmpty()
            binding.tvCreate.background = if(hasPrompt) requireContext().getDrawable(R.drawable.bg_button_1) else requireContext().getDrawable(R.drawable.bg_button_6)
            binding.tvGenerate.setTextColor(Color.parseColor(if(hasPrompt) "#FFFFFF" else "#80FFFFFF"))
            binding.tvGenerate.text = getString( R.string.create)
            binding.frAds.hide()
            binding.ivAds.hide()
        }
    }

    override fun setupObservers() {
        Analytics.logEvent("AIS_view", null)
        // Resetting the result to Loading keeps the generating screen's observer from getting a
        // Success or DataError left over from an earlier run.
        viewModel.resultLiveData.value = Resource.Loading<String>()
        viewModel.promptLiveData.value = ""
        val remoteConfigRepository = RemoteConfigRepository()
        // A missing key, malformed JSON, a null parse or any exception all give an empty array,
        // which leaves viewModel.font null below.
        val fontArray: Array<AIFont> = try {
            val json = remoteConfigRepository.remoteConfig.getString("data_font_ai_signature")
            Gson().fromJson(json, Array<AIFont>::class.java) ?: emptyArray()
        } catch (e: Exception) {
            emptyArray()
        }
        fonts = arrayListOf(*fontArray)
        adapterFontStyle = FontStyleAdapter(requireContext(), fonts) { position ->
            adapterFontStyle.selectedPosition = position
            adapterFontStyle.notifyDataSetChanged()
            viewModel.font = fonts[position]
        }
        // Position 0 is highlighted and fonts.firstOrNull() is stored, so the two agree. With an
        // empty list the font is null, and the generating screen goes straight to the fail screen.
        adapterFontStyle.selectedPosition = 0
        binding.recyclerviewStyle.adapter = adapterFontStyle
        viewModel.font = fonts.firstOrNull()
        // Tied to the view lifecycle, so collection stops when the view is destroyed. Only
        // non-empty prompts are written back into the field, so the "" reset above does not clear
        // it.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.promptLiveData.asFlow().collect { prompt ->
                if (prompt.isNotEmpty()) binding.edtPrompt.setText(prompt)
            }
        }
        // This collector updates the counter for every emission, so the "" reset shows 0.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.promptLiveData.asFlow().collect { prompt ->
                binding.tvNumberChar.text = prompt.length.toString()
            }
        }
    }

}
