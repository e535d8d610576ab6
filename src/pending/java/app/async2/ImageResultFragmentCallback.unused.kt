// App kinds of the R8-merged ImageResultFragmentCallback that nothing in the program constructs (the screens do this work themselves); they wait here (README).
// Kinds 10 and 11 are made only by kind 7, which is among them.
package app.async2

import androidx.lifecycle.lifecycleScope
import app.executors.AppUtils
import com.brivaza.global.alledor.databinding.FragmentDetailImageBinding
import com.alledor.aigenerator.aifilter.aieditor.R
import coroutines.CoroutineBuilders
import com.brivaza.global.alledor.util.ext.hide
import app.ads.AdCallbackAction
import com.brivaza.global.alledor.ui.main.banana.t2m.ImageResultFragment
import com.bumptech.glide.c_2

                        /**
                         * Kinds 0 and 3 mirror each other: 0 clears watermarkEnabled and hides the
                         * watermark, while 3 sets both back, so the flag and the view always
                         * change together.
                         */
                        0 -> {
                            `$fragment`.watermarkState.watermarkEnabled = false
                            // Besides the watermark, kind 0 hides the premium view and strips the
                            // right-hand icon from both titles, leaving plain text.
                            `$fragment`.setWatermarkVisible(false)
                            (`$fragment`.binding as FragmentDetailImageBinding).premium.hide()
                            (`$fragment`.binding as FragmentDetailImageBinding).titleTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            (`$fragment`.binding as FragmentDetailImageBinding).titleThree.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                        }
                        /**
                         * Kind 1 strips the same title icons as kind 0 but leaves the watermark
                         * and premium view alone, and hides ivAds instead.
                         */
                        1 -> {
                            (`$fragment`.binding as FragmentDetailImageBinding).titleThree.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            (`$fragment`.binding as FragmentDetailImageBinding).titleTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            (`$fragment`.binding as FragmentDetailImageBinding).ivAds.hide()
                        }
                        /**
                         * Kind 2 puts ic_television_1 on the right of both titles (third slot of
                         * left, top, right, bottom) without touching the watermark.
                         */
                        2 -> {
                            (`$fragment`.binding as FragmentDetailImageBinding).titleThree.setCompoundDrawablesWithIntrinsicBounds(null, null, `$fragment`.requireContext().getDrawable(R.drawable.ic_television_1), null)
                            (`$fragment`.binding as FragmentDetailImageBinding).titleTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, `$fragment`.requireContext().getDrawable(R.drawable.ic_television_1), null)
                        }
                        /**
                         * Kind 3 is kind 2 plus turning the watermark back on.
                         */
                        3 -> {
                            `$fragment`.watermarkState.watermarkEnabled = true
                            `$fragment`.setWatermarkVisible(true)
                            (`$fragment`.binding as FragmentDetailImageBinding).titleTwo.setCompoundDrawablesWithIntrinsicBounds(null, null, `$fragment`.requireContext().getDrawable(R.drawable.ic_television_1), null)
                            (`$fragment`.binding as FragmentDetailImageBinding).titleThree.setCompoundDrawablesWithIntrinsicBounds(null, null, `$fragment`.requireContext().getDrawable(R.drawable.ic_television_1), null)
                        }
                        /**
                         * Kind 6 only hands off to navigateToRegenerate.
                         */
                        6 -> `$fragment`.navigateToRegenerate()
                        /**
                         * Kind 7 passes "t2i_result_regen_reward" with fresh callbacks of kinds 10
                         * and 11 on this same fragment; it is the only place those two kinds are
                         * made.
                         */
                        7 -> c_2.v(
                                `$fragment`,
                                "t2i_result_regen_reward",
                                ImageResultFragmentCallback(`$fragment`, 10),
                                ImageResultFragmentCallback(`$fragment`, 11),
                                AdCallbackAction(3)
                        )
                        /**
                         * Kind 10 does nothing while isSaving is false, so
                         * ImageResultLoadCoroutine (task 2) is only launched in lifecycleScope
                         * once kind 11 or other code has set the flag.
                         */
                        10 -> {
                if (`$fragment`.isSaving) {
                CoroutineBuilders.launch(
                `$fragment`.lifecycleScope,
                null,
                ImageResultLoadCoroutine(`$fragment`, null, 2),
                3
                )
                }
                }
                        11 -> {
                            // Kind 11 only raises isSaving and never clears it here, so kinds 10
                            // and 16 keep acting once it is set.
                            `$fragment`.isSaving = true
                        }
                        /**
                         * Kinds 14 and 15 make the identical call on the fragment's nav
                         * controller.
                         */
                        14 -> {
                            AppUtils.findNavController(`$fragment`).s()
                        }
                        15 -> {
                            AppUtils.findNavController(`$fragment`).s()
                        }
                        /**
                         * Kind 16 restores state only when isSaving is true; otherwise it is a
                         * no-op.
                         */
                        16 -> {
                            if (`$fragment`.isSaving) {
                                `$fragment`.restoreState()
                            }
                        }
