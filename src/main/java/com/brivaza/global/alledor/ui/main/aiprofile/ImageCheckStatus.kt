/*
 * Fragment that only inflates FragmentImageCheckStatusBinding and adds no view setup of its own
 * beyond what BaseBindingFragment's initView does.
 */
package com.brivaza.global.alledor.ui.main.aiprofile

import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentImageCheckStatusBinding

class ImageCheckStatus : BaseBindingFragment<FragmentImageCheckStatusBinding>() {
    override fun initView() {
        super.initView()
    }

    override fun createBinding() = FragmentImageCheckStatusBinding.inflate(layoutInflater)
}
