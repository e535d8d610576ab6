/*
 * Shows the FAQ screen. setupContent inflates activity_faq, checks its required views and keeps
 * the binding. onCreate then shows that layout, reads the question groups from the faq.json asset
 * on a background thread, and hands them to a FAQParentAdapter on the main thread. binding is set
 * only in setupContent, so that must have run before onCreate touches binding.root.
 */
package com.brivaza.global.alledor.ui.premium.ver193

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.brivaza.global.alledor.data.dto.faq.FAQData
import com.brivaza.global.alledor.databinding.ActivityFaqBinding
import com.brivaza.global.alledor.ui.premium.ver193.adapter.FAQParentAdapter
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.google.gson.Gson
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.common.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.viewbinding.ViewBindings
import android.view.View

class FAQActivity : BaseActivity() {
    private lateinit var binding: ActivityFaqBinding
    override fun setupContent() {
        // Checks each required child in turn and updates id before every lookup. When a lookup
        // fails, the run block returns null and id still names the missing view. containerTop and
        // tv1 are not kept in the binding but must still exist.
        val view = layoutInflater.inflate(R.layout.activity_faq, null, false)
        var id = R.id.containerTop
        val faqBinding = run {
            if (ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout? == null) return@run null
            id = R.id.img_back
            val imgBack = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView? ?: return@run null
            id = R.id.rvFAQ
            val rvFAQ = ViewBindings.findChildViewById<View>(view, id) as RecyclerView? ?: return@run null
            id = R.id.tv1
            if (ViewBindings.findChildViewById<View>(view, id) as AppCompatTextView? == null) return@run null
            ActivityFaqBinding(view as ConstraintLayout, imgBack, rvFAQ)
        }
        if (faqBinding != null) {
            binding = faqBinding
            return
        }
        // Example: if rvFAQ is absent, id is R.id.rvFAQ here and the message carries its resource
        // name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so if setupContent has not run by now this throws
        // UninitializedPropertyAccessException.
        setContentView(binding.root)

        lifecycleScope.launch(Dispatchers.IO) {
            // faq.json holds the groups: a header and its questions (title, content). Malformed
            // JSON gives an empty list.
            val json = assets.open("faq.json").bufferedReader().use { it.readText() }
            val listFaq = try {
                Gson().fromJson(json, Array<FAQData>::class.java)!!.toMutableList()
            } catch (e: Exception) {
                mutableListOf()
            }
            // The adapter is attached on the main thread because views may only be changed there,
            // while the asset read stays on the IO dispatcher.
            withContext(Dispatchers.Main) {
                binding.rvFAQ.adapter = FAQParentAdapter(this@FAQActivity, listFaq)
            }
        }
        binding.imgBack.setOnSingleClickListener {
            finish()
        }
    }
}
