// App kinds of the R8-merged TaskDispatcher that nothing in the program constructs (the screens do this work themselves); they wait here (README).
// Kind 9 (a list entry resolved by a type defined nowhere) is of unclear origin; it waits here too.
package app.style

import android.app.Activity
import android.widget.TextView
import android.widget.Toast
import app.ads.AppHelper
import app.ads.RemoteConfigRepository
import app.executors.AppUtils
import app.ui.binding.EditPromptImageBinding
import com.brivaza.global.alledor.data.ProgressRange
import com.brivaza.global.alledor.ui.customview.progressbar.GradientProgressView
import com.brivaza.global.alledor.ui.main.ailogo.AILogoFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.GeneratingAIFashionFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.EditPromptImageFragment
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdOneActivity
import com.brivaza.global.alledor.ui.premium.ver190.IAPThirdTwoActivity
import com.brinedor.purchase.PurchaseUtils
import dialog.GeneratingDialogBinding
import runner.ActivityTask
import shared.ListEntry
import shared.ToastUtils

         /**
          * Kind 3 returns a one-element list whose range starts one past the fragment's item count
          * and ends at 100, with the value 1500L. An item count of 4 gives a start of 5.
          */
         3 -> { return mutableListOf(ProgressRange((target as GeneratingAIFashionFragment).itemCount+1,100,1500L)) }
         /**
          * Kind 4 sets the text and the progress view to 99 together, so both show the same value.
          */
         4 -> { val b: GeneratingDialogBinding = target as GeneratingDialogBinding
         (b.tvProgress as TextView).text = "99 %"
         (b.progressView as GradientProgressView).setProgress(99)
         return Unit }
         /**
          * Kind 6 stores the current wall-clock time, in milliseconds, as lastAdTime.
          */
         6 -> { (target as promo.AdViewHolder).lastAdTime = System.currentTimeMillis()
         return Unit }
         /**
          * Kind 7 posts an ActivityTask for this activity to the UI thread and does not wait for
          * it to run.
          */
         7 -> { val b: Activity = target as BaseIAPActivity
         b.runOnUiThread(ActivityTask(b,6))
         return Unit }
         /**
          * Kind 9 resolves only the first entry of the list; an empty list throws
          * IndexOutOfBoundsException.
          */
         9 -> { return ((target as ArrayList<*>).get(0) as ListEntry).resolve() }
         /**
          * Kinds 10 and 11 cancel the activity's collect job when there is one and do nothing when
          * it is null.
          */
         10 -> { val b: IAPThirdOneActivity = target as IAPThirdOneActivity
         b.collectJob?.cancel(null)
         return Unit }
         11 -> { val b: IAPThirdTwoActivity = target as IAPThirdTwoActivity
         b.collectJob?.cancel(null)
         return Unit }
         16 -> { val b: EditPromptImageFragment = target as EditPromptImageFragment
         val text = (b.binding as EditPromptImageBinding).edtPrompt.getText()
         b.pendingPrompt = text?.trim().toString()
         // Only the first style whose name matches lastPrompt, ignoring case, is checked.
         val item = b.styleItems.firstOrNull { it.name.equals(b.lastPrompt, true) }
         // A user without remove-ads who matches a premium style is sent to the purchase screen.
         // The method returns without saving the prompt or leaving the screen.
         if (!PurchaseUtils.isRemoveAds_2() && item != null) {
            val name: String? = item.name
            if (name != null && RemoteConfigRepository().isPremiumStyle(name)) {
               val activity = b.requireActivity()
               AppHelper.startIapActivity(activity,"style_premium")
               return Unit } }
         // A prompt that is empty after trimming only shows a toast, and the screen stays open.
         if (b.pendingPrompt.trim().toString().length == 0)
         { Toast.makeText(b.requireContext(),"Please input your text!",0).show() }
         else { val current: String = (b.binding as EditPromptImageBinding).edtPrompt.getText()?.toString() ?: ""
         com.orhanobut.hawk.c_2.a(current, "current_prompt")
         val s: String = b.pendingPrompt
         // Hand the prompt back to the previous screen before leaving
         val saved: Boolean = runCatching {
            val entry = AppUtils.findNavController(b).previousBackStackEntry()
            if (entry == null) false else { entry.savedStateHandle().put(s, "promptFromEdit")
            true } }.getOrElse { it.message
            false }
         AppUtils.findNavController(b).popBackStack() }
         return Unit }
         21 -> { val b: AILogoFragment = target as AILogoFragment
         ToastUtils.showToast(b, "Please check your internet connection and try again")
         return Unit }
