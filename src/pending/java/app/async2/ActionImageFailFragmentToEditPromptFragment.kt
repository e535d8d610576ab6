package app.async2

import android.os.Bundle
import com.alledor.aigenerator.aifilter.aieditor.R
import app.prefs.c0_2

data class ActionImageFailFragmentToEditPromptFragment(val prompt: String) : c0_2 {
    /**
     * Returns the navigation action id for this transition.
     */
    override fun a(): Int {
        return R.id.action_ImageFailFragment_to_editPromptFragment
    }

    /**
     * Builds a new Bundle on each call, holding only the prompt.
     */
    override fun g(): Bundle {
        val result = Bundle()
        result.putString("prompt", prompt)
        return result
    }
}
