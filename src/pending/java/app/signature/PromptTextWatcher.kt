/*
 * Reacts to prompt edits on several screens, with kind choosing both the branch and the type that
 * owner is cast to, so a kind paired with the wrong owner throws ClassCastException.
 * afterTextChanged shows a length counter out of 1000 and shows or hides the clear-prompt icon. On
 * the signature and logo screens it also switches the generate button between an active and a
 * dimmed look. onTextChanged acts only for kinds 1 and 3, which wrap search views, and
 * beforeTextChanged does nothing.
 */
package app.signature

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import app.ads.AppHelper
import app.ui.binding.AILogoBinding
import app.ui.binding.AISignatureBinding
import app.ui.binding.EditPromptImageBinding
import app.ui.binding.MultiImageBinding
import app.ui.binding.TextToImageBinding
import androidx.appcompat.widget.SearchView
import com.alledor.aigenerator.aifilter.aieditor.R
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureFragment
import com.brivaza.global.alledor.ui.main.banana.multi_image.MultiImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.TextToImageFragment
import com.brinedor.purchase.PurchaseUtils

/**
 * Owner is cast again on every callback, so a mismatch fails at the first edit, not at
 * construction.
 */
class PromptTextWatcher(private val kind: Int, private val owner: Any) : TextWatcher {
    override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
    }
    override fun afterTextChanged(editable: Editable?) {
        // Kind 6 and any kind not listed fall through to the else branch, which treats owner as
        // AILogoFragment.
        when (kind) {
            0 -> {
                val fragment = owner as AISignatureFragment
                // A null editable leaves every view untouched.
                editable?.let {
                    (fragment.binding as AISignatureBinding).tvPromptLength.text = "${it.length}/1000"
                    // isBlank is also true for an empty string, so a whitespace-only prompt counts
                    // as empty: "  " shows "2/1000" but still hides the clear icon and dims the
                    // button.
                    if (it.isEmpty() || it.isBlank()) {
                        AppHelper.hide(fragment.binding.imgRemovePrompt)
                        // Without ad removal, the background changes only when the font type is
                        // not "premium", ignoring case; a null font or type keeps the current
                        // background. Text colour and icon change in every case.
                        if (!PurchaseUtils.isRemoveAds()) {
                            fragment.viewModel.font?.type?.let { type ->
                                if (!type.equals("premium", true)) {
                                    fragment.binding.btnGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_button_6)
                                }
                            }
                        } else {
                            fragment.binding.btnGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_button_6)
                        }
                        // The ARGB alpha 0x80 (128 of 255) draws the label at about half opacity.
                        fragment.binding.tvGenerate.setTextColor(Color.parseColor("#80FFFFFF"))
                        fragment.binding.imgGenerateIcon.setImageResource(R.drawable.ic_television_2)
                    } else {
                        AppHelper.show(fragment.binding.imgRemovePrompt)
                        // Same purchase and font check as the empty case, so a premium font
                        // without ad removal keeps its button background while the text and icon
                        // still switch.
                        if (!PurchaseUtils.isRemoveAds()) {
                            fragment.viewModel.font?.type?.let { type ->
                                if (!type.equals("premium", true)) {
                                    fragment.binding.btnGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_button_1)
                                }
                            }
                        } else {
                            fragment.binding.btnGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_button_1)
                        }
                        fragment.binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.imgGenerateIcon.setImageResource(R.drawable.ic_television_1)
                    }
                }
            }
            // These kinds belong to search views, whose updates run in onTextChanged.
            1,3 -> Unit
            2 -> {
                val fragment = owner as MultiImageFragment
                editable?.let {
                    (fragment.binding as MultiImageBinding).tvPromptLength.text = "${it.length}/1000"
                    if (it.isEmpty() || it.isBlank()) {
                        AppHelper.hide(fragment.binding.imgRemovePrompt)
                    } else {
                        AppHelper.show(fragment.binding.imgRemovePrompt)
                    }
                }
            }
            4 -> {
                // Unlike the other branches, this one has no null guard, so a null editable shows
                // "null/1000". This screen has no icon or button toggling.
                val fragment = owner as EditPromptImageFragment
                (fragment.binding as EditPromptImageBinding).tvPromptLength.text = "${editable?.length}/1000"
            }
            5 -> {
                val fragment = owner as TextToImageFragment
                editable?.let {
                    (fragment.binding as TextToImageBinding).tvPromptLength.text = "${it.length}/1000"
                    if (it.isEmpty() || it.isBlank()) {
                        AppHelper.hide(fragment.binding.imgRemovePrompt)
                    } else {
                        AppHelper.show(fragment.binding.imgRemovePrompt)
                    }
                }
            }
            else -> {
                val fragment = owner as AILogoFragment
                editable?.let {
                    (fragment.binding as AILogoBinding).tvPromptLength.text = "${it.length}/1000"
                    if (it.isEmpty() || it.isBlank()) {
                        AppHelper.hide(fragment.binding.imgRemovePrompt)

                        // The logo screen switches the button with no purchase or font check.
                        fragment.binding.btnGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_button_6)
                        fragment.binding.tvGenerate.setTextColor(Color.parseColor("#80FFFFFF"))
                        fragment.binding.imgGenerateIcon.setImageResource(R.drawable.ic_television_2)
                    } else {
                        AppHelper.show(fragment.binding.imgRemovePrompt)

                        fragment.binding.btnGenerate.background = fragment.requireContext().getDrawable(R.drawable.bg_button_1)
                        fragment.binding.tvGenerate.setTextColor(Color.parseColor("#FFFFFF"))
                        fragment.binding.imgGenerateIcon.setImageResource(R.drawable.ic_television_1)
                    }
                }
            }
        }
    }
    override fun onTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        // All other kinds ignore this callback.
        when (kind) {
            1 -> {
                val searchView = owner as SearchView
                // The emptiness check below reads the value stored here, so these two steps must
                // stay in this order.
                searchView.V = searchView.p.text
                val textEmpty = TextUtils.isEmpty(searchView.V)
                searchView.v(!textEmpty)
                if (searchView.U && !searchView.N && textEmpty) {
                    searchView.u.visibility = View.GONE
                    searchView.w.visibility = View.VISIBLE
                } else {
                    searchView.w.visibility = View.GONE
                }
                // These two calls run after the visibility changes, whichever branch was taken.
                searchView.r()
                searchView.u()
                sequence.toString()
            }
            3 -> {
                val searchView = owner as com.google.android.material.search.SearchView
                // A null sequence counts as length 0, which hides the view.
                searchView.l_2.visibility = if ((sequence?.length ?: 0) > 0) View.VISIBLE else View.GONE
            }
        }
    }
}
