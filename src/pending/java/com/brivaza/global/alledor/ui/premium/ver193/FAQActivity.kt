package com.brivaza.global.alledor.ui.premium.ver193

import android.os.Bundle
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import bindings.Day7Binding
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.common.base.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.ViewClickUtils
import views.ViewFinder

class FAQActivity : BaseActivity() {
    private lateinit var binding: Day7Binding
    override fun setupContent() {
        val view = layoutInflater.inflate(R.layout.activity_faq, null, false)
        // id always holds the view being looked up, so a failed lookup below reports the first
        // missing view by its resource name.
        var id = R.id.containerTop
        val faqBinding = run {
            // containerTop and tv1 are only checked to exist; the binding keeps just imgBack and
            // rvFAQ.
            if (ViewFinder.findChildViewById(id, view) as ConstraintLayout? == null) return@run null
            id = R.id.img_back
            val imgBack = ViewFinder.findChildViewById(id, view) as AppCompatImageView? ?: return@run null
            id = R.id.rvFAQ
            val rvFAQ = ViewFinder.findChildViewById(id, view) as RecyclerView? ?: return@run null
            id = R.id.tv1
            if (ViewFinder.findChildViewById(id, view) as AppCompatTextView? == null) return@run null
            // Shared binding class; the last argument selects the layout
            Day7Binding(view as ConstraintLayout, imgBack, rvFAQ, 1)
        }
        if (faqBinding != null) {
            binding = faqBinding
            return
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root as ConstraintLayout)

        // The asset is read off the main thread, and the adapter is set back on Main because views
        // may only be touched there.
        lifecycleScope.launch(Dispatchers.IO) {
            val listFaq = arrayListOf<String>()
            // Each line becomes one entry with its line break stripped, so blank lines become
            // empty entries. forEachLine closes the reader when done.
            assets.open("faq_english.txt").bufferedReader().forEachLine { lineStr ->
                listFaq.add(lineStr)
            }
            withContext(Dispatchers.Main) {
                val alleDorHistoryAdapter = FAQAdapter()
                alleDorHistoryAdapter.setData(listFaq)
                (binding.rvFAQ as RecyclerView).adapter = alleDorHistoryAdapter
            }
        }
        ViewClickUtils.setSafeOnClickListener(binding.imgBack as AppCompatImageView) {
            finish()
        }
    }
}
