/*
 * Hosts one native ad inside a container view. Its other lifecycle overrides only call the base
 * class.
 */
package com.brivaza.global.alledor.ui.main.image

import android.os.Bundle
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentChildPreviewAdBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChildPreviewAdFragment :
    BaseBindingFragment<FragmentChildPreviewAdBinding>() {
    private val TAG = "ChildPreviewAdFragment"
    fun getTAG(): String {
        return TAG
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun initView() {
        super.initView()
        // Passes the placement key and the container view to the base class's loadNative once,
        // when the view is set up.
        loadNative("preview_native", binding.adContainer)
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
    }

    override fun setupObservers() {
        super.setupObservers()
    }

    override fun createBinding() = FragmentChildPreviewAdBinding.inflate(layoutInflater)


}
