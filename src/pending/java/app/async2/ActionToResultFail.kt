package app.async2

import android.os.Bundle
import com.alledor.aigenerator.aifilter.aieditor.R
import app.prefs.c0_2

data class ActionToResultFail(
    val prompt: String,
    val type: String?
) : c0_2 {
    override fun a(): Int = R.id.action_loadingFragment_to_ResultFailImageFragment

    override fun g(): Bundle = Bundle().apply {
        putString("prompt", prompt)
        // A null type still creates the key, so containsKey("type") alone does not mean a value.
        putString("type", type) // Thêm type vào Bundle
    }

    override fun toString(): String =
        "ActionLoadingFragmentToResultFailImageFragment(prompt=$prompt, type=$type)"
}
