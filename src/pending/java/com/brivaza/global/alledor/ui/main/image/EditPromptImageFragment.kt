/*
 * Lets the user edit a text prompt and send it back to the previous navigation destination.
 * initView fills the EditText from the navigation argument, shows the keyboard and builds a
 * horizontal style strip and a two-column tag grid. Tapping a tag appends it to the text, and
 * tapping a style records its name in styleSelected. On done, the trimmed text goes to the
 * profanity filter; a hit shows a warning dialog, otherwise the typed text is saved with Hawk, the
 * style suffix is appended and the result is returned under "promptFromEdit" before popping. A
 * TextWatcher keeps the character counter and the done button's visibility in step with the text.
 */
package com.brivaza.global.alledor.ui.main.image

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.orhanobut.hawk.Hawk
import com.velnedex.profanity.filter.AndroidProfanityFilter
import com.velnedex.profanity.filter.CheckProfanityWordsListener
import com.velnedex.profanity.filter.dictionary.PlainDictionary
import com.brivaza.global.alledor.R
import com.brivaza.global.alledor.databinding.FragmentEditPromptBinding
import com.brivaza.global.alledor.ui.main.MainViewModel
import com.brivaza.global.alledor.ui.main.dialog.WarningProfanityWordsDialog
import com.brivaza.global.alledor.ui.main.image.adapter.SmartTagAdapter
import com.brivaza.global.alledor.ui.main.image.adapter.StyleAdapter
import com.brivaza.global.alledor.util.CommonUtils.clickWithDebounce
import com.brivaza.global.alledor.util.ext.hide
import com.brivaza.global.alledor.util.ext.show
import com.brivaza.global.alledor.util.callback.OnClickContinueListener
import com.brivaza.global.alledor.util.callback.OnClickItemListener
import com.brivaza.global.alledor.util.setOnSingleClickListener
import com.brivaza.global.alledor.util.setNavigationResult
import dagger.hilt.android.AndroidEntryPoint
import com.brivaza.global.alledor.common.base.BaseBindingFragment
import com.brivaza.global.alledor.util.CommonUtils

@AndroidEntryPoint
class EditPromptImageFragment : BaseBindingFragment<FragmentEditPromptBinding>() {

    private val TAG = "EditPromptImageFragment"
    private val args: EditPromptImageFragmentArgs by navArgs()
    private lateinit var adapterStyle: StyleAdapter
    private val mainViewModel: MainViewModel by activityViewModels()
    private lateinit var adapterTag: SmartTagAdapter
    /**
     * Holds the trimmed text while it is checked, then the text with the style suffix once it is
     * returned.
     */
    var prompt = ""
    /**
     * An empty value means no style suffix is added on done.
     */
    var styleSelected = ""
    /**
     * Lazy, so requireContext is only called on first use, once the fragment is attached.
     */
    private val profanityFilter: AndroidProfanityFilter by lazy {
        AndroidProfanityFilter(PlainDictionary(requireContext()))
    }

    private fun setupRecyclerView() {
        // keyStyle and resId are paired by index, and the click handler maps pos back into
        // keyStyle, so both lists must keep the same order and length (13 each).
        val keyStyle = ArrayList<String>()
        keyStyle.add("Anime")
        keyStyle.add("Picasso")
        keyStyle.add("Van Gogh")
        keyStyle.add("Dark")
        keyStyle.add("Epic")
        keyStyle.add("Ghibli")
        keyStyle.add("Unreal Engine")
        keyStyle.add("Graffiti")
        keyStyle.add("Cyberpunk")
        keyStyle.add("Real Girl")
        keyStyle.add("AI Girl")
        keyStyle.add("Digital Illustraion")
        keyStyle.add("Sketch")
        val resId = ArrayList<Int>()
        resId.add(R.drawable.generate1)
        resId.add(R.drawable.generate2)
        resId.add(R.drawable.generate3)
        resId.add(R.drawable.generate4)
        resId.add(R.drawable.generate5)
        resId.add(R.drawable.generate6)
        resId.add(R.drawable.generate7)
        resId.add(R.drawable.generate8)
        resId.add(R.drawable.generate9)
        resId.add(R.drawable.style_1)
        resId.add(R.drawable.style_2)
        resId.add(R.drawable.style_4)
        resId.add(R.drawable.style_5)
        adapterStyle = StyleAdapter(requireContext(), resId, keyStyle,
            object : OnClickItemListener {
                override fun onItemClick(pos: Int) {
                    // When the adapter reports posSelected as -1, the style is cleared; otherwise
                    // the name at pos is used, so pos 5 gives "Ghibli".
                    styleSelected = if (adapterStyle.posSelected == -1) "" else keyStyle[pos]
                }
            })
        binding.recyclerviewStyle.layoutManager =
            LinearLayoutManager(
                requireContext(),
                RecyclerView.HORIZONTAL,
                false
            )
        binding.recyclerviewStyle.adapter = adapterStyle

        val listSmartTag = ArrayList<String>().apply {
            add("hdr")
            add("digital art")
            add("trending on artsation")
            add("hyper-realistic")
            add("highly detailed")
            add("automata inspired")
        }

        adapterTag = SmartTagAdapter(requireContext(), listSmartTag,
            object : OnClickItemListener {
                override fun onItemClick(pos: Int) {
                    // Appends the tag after a comma, so the text "a cat" with pos 0 tapped becomes
                    // "a cat, hdr".
                    val defaultText = binding.edtPrompt.text.toString() + ", " + listSmartTag[pos]
                    binding.edtPrompt.setText(defaultText)
                    // Set the cursor to the end of the new text
                    binding.edtPrompt.setSelection(defaultText.length)
                }
            })
        binding.recyclerSmartTag.layoutManager =
            GridLayoutManager(
                requireContext(),
                2,
                GridLayoutManager.VERTICAL,
                false
            )
        binding.recyclerSmartTag.adapter = adapterTag
    }

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        binding.imgBack.setOnSingleClickListener {
            findNavController().popBackStack()
        }
        binding.imgDonePrompt.clickWithDebounce {
            // Trimmed so that whitespace-only input fails the emptiness check below, and tapping
            // done then does nothing.
            prompt = binding.edtPrompt.text?.trim().toString()

            if (prompt.trim().toString().isNotEmpty()) {
                // The result arrives through the listener, and navigation happens only in its
                // branch with no bad word.
                profanityFilter.checkProfanityWords(prompt, object : CheckProfanityWordsListener {
                    override fun isHaveProfanityWords(isHaveBadWord: Boolean) {
                        if (isHaveBadWord) {
                            WarningProfanityWordsDialog(requireContext(),
                                object : OnClickContinueListener {
                                    override fun onClickContinue() {
                                    }

                                }).show()
                        } else {
                            // Saves the typed text without the style suffix, so the stored value
                            // holds only what the user entered.
                            val inputText = binding.edtPrompt.text?.toString() ?: ""
                            Hawk.put("current_prompt", inputText)
                            // With the text "a cat" and the style "Anime", this gives "a cat in
                            // Anime style"; with no style, the untrimmed field text is passed on
                            // unchanged.
                            prompt =
                                binding.edtPrompt.text.toString() + (if (styleSelected.isEmpty()) "" else " in " + styleSelected + " style")
                            // The previous destination must read the key "promptFromEdit"; popping
                            // right after this returns to it.
                            CommonUtils.setNavigationResult(this@EditPromptImageFragment, prompt, "promptFromEdit")
                            findNavController().popBackStack()
                        }
                    }
                })
            }
        }
        binding.edtPrompt.addTextChangedListener(object : TextWatcher {
            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                // Shows the length against 1000, for example "12/1000".
                binding.tvNumberChar.text = "${editable?.length}/1000"
                // A null editable makes the length null, which is not 0, so the button is also
                // shown in that case.
                if (editable?.length != 0) {
                    binding.imgDonePrompt.show()
                } else binding.imgDonePrompt.hide()
            }

            override fun beforeTextChanged(
                start: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int,
            ) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
        })
    }

    /**
     * Exposes the private TAG string to callers.
     */
    fun getTAG(): String {
        return this.TAG
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        super.initView()
        // Hides the banner through the view model scoped to the activity while this screen is
        // shown.
        mainViewModel.bannerVisible.value = false
        binding.edtPrompt.setText(args.prompt)
        binding.edtPrompt.requestFocus()
        // The counter and the done button are set here directly from args.prompt instead of
        // relying on the TextWatcher for the initial text.
        binding.tvNumberChar.text = "${args.prompt.length}/1000"
        if (args.prompt.isNotEmpty()) binding.imgDonePrompt.show()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        // SHOW_IMPLICIT asks for the keyboard without forcing it, and the focus request above
        // makes the EditText its target.
        imm.showSoftInput(binding.edtPrompt, InputMethodManager.SHOW_IMPLICIT)
        // Needs binding to be ready, because it attaches both adapters to views in the layout.
        setupRecyclerView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun createBinding(): FragmentEditPromptBinding =
        FragmentEditPromptBinding.inflate(layoutInflater)
}
