/*
 * Fragment that inflates FragmentAllStyleImageBinding with its own layoutInflater for the base
 * binding class; its view setup, data loading and resume hooks are empty.
 */
package com.brivaza.global.alledor.ui.main.banana.t2m

import androidx.viewbinding.ViewBinding
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.databinding.FragmentAllStyleImageBinding

class TextToImage : BaseBindingFragment<FragmentAllStyleImageBinding>(){
    override fun createBinding(): FragmentAllStyleImageBinding {
        return FragmentAllStyleImageBinding.inflate(layoutInflater)
    }

    override fun initView() {

    }

    override fun onFragmentResumed() {

    }

    override fun initData() {

    }

}
