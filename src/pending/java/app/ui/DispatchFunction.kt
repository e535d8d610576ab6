/*
 * A single Function1 carries many unrelated small callbacks and picks one by the integer switchId.
 * Each branch casts receiver, and usually the argument too, to the type that branch needs. The
 * branches cover navigation, dialog dismissal, descriptor and string building, recomposer
 * shutdown, purchase launch and preference cleanup. Both fields are fixed at construction, so the
 * creator must pair each receiver with the matching switchId.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.lifecycleScope
import app.alledor.callback.DismissAction
import app.config.ConfigUpdate
import app.coroutines.BackgroundDispatcher
import app.coroutines.CoroutineBuilders
import app.data.DailyUsageStore
import app.data.PreferenceEditor
import app.data.PreferenceKey
import app.dialog.ChooseStyleFashionDialog
import app.events.Analytics
import app.exceptions.ResourceStateException
import app.feedback.FeedbackDialog
import app.feedback.ImagePickerDialog
import app.navigation.NavigationUtils
import app.premium.PurchaseTask
import app.premium.dialog.BuyCoinFirstDialog
import app.serialization.BuiltinSerializers
import app.serialization.SerialDescriptor
import app.serialization.SerialKinds
import app.serialization.StringElementSerializer
import app.session.Completion
import app.session.CompletionOwner
import app.shim.AnnotatedSerializer
import app.shim.PolymorphicSerializer
import app.shim.PreferencesMigration
import app.shim.SharedPreferencesMigration
import app.util.DefaultKeys
import app.util.PreferenceKeys
import com.google.remoteconfig.RemoteConfigManager
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroPetToHumanFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroProfileFragment
import com.brivaza.global.alledor.ui.main.aitools.comingsoon.IntroTransformFragment
import com.brivaza.global.alledor.ui.main.aitools.trending.TrendingAllStyleFragment
import com.brivaza.global.alledor.ui.main.banana.t2m.AllStyleImageFragment
import com.brivaza.global.alledor.ui.premium.BaseIAPActivity
import com.brivaza.global.alledor.ui.premium.ver193.FAQActivity
import com.brivaza.global.alledor.ui.premium.ver193.IAPCreaditActivity
import com.brinedor.proxpurchase.model.Purchase
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection

/**
 * A receiver whose type does not match the branch chosen by switchId fails with ClassCastException
 * only when invoke runs, not at construction.
 */
class DispatchFunction(@JvmField val receiver: Any?, @JvmField val switchId: Int) : Function1<Any?, Any?> {


  /**
   * Binds a Completion to case 9, so invoking this function completes it.
   */
  constructor(completion: Completion, owner: CompletionOwner) : this(completion, 9)

  /**
   * Any switchId outside 0 to 28 falls through to the else branch, which treats receiver as a
   * FeedbackDialog.
   */
  override fun invoke(it: Any?): Any? = when(switchId) {
    // Cases 0, 1, 2, 10 and 24 each pop one destination from the fragment's navigation stack and
    // ignore the argument.
    0 -> with(receiver as IntroPetToHumanFragment) { NavigationUtils.findNavController(this).navigateUp(); Unit }
    1 -> with(receiver as IntroProfileFragment) { NavigationUtils.findNavController(this).navigateUp(); Unit }
    2 -> with(receiver as IntroTransformFragment) { NavigationUtils.findNavController(this).navigateUp(); Unit }
    // An element that is the collection itself prints as a placeholder, so toString does not
    // recurse without end.
    3 -> if (it === receiver as AbstractCollection<*>) "(this Collection)" else it.toString()
    // Formats one map entry as key=value, so "a" mapped to 1 gives "a=1", with self-references
    // replaced the same way as in case 3.
    4 -> with(receiver as AbstractMap<*, *>) { val entry = it as Map.Entry<*, *>; val key = entry.key; val builder = StringBuilder().append(if (key === this) "(this Map)" else key.toString()).append('='); val value = entry.value; builder.append(if (value !== this) value.toString() else "(this Map)").toString() }
    // A null variance means a star projection. Ordinal 1 prefixes "in", ordinal 2 prefixes "out"
    // and ordinal 0 leaves the type bare, so String with ordinal 2 gives "out String".
    5 -> with(receiver as TypeReference) { val projection = it as KTypeProjection; val variance = projection.variance; val type = projection.type; if (variance == null) "*" else { var s1 = (type as? TypeReference)?.a(true) ?: type.toString(); when(variance.ordinal) { 0 -> {} 1 -> s1 = "in $s1" 2 -> s1 = "out $s1" else -> throw ResourceStateException(0) }; s1 } }
    // The click is logged before the listener refreshes, and a null listener only skips the
    // refresh.
    6 -> with(receiver as NavigationHolder) { Analytics.logEvent("AV_Generating_Click_CreateInDraft", null); listener?.refresh(); dismiss(); Unit }
    // Returns a one-element list holding a migration bound to the given context and this
    // receiver's preferencesName.
    7 -> with(receiver as PreferencesMigration) { val context = it as Context; val keysToMigrate = DefaultKeys.keys; listOf(SharedPreferencesMigration(context, preferencesName, PreferenceKeys.keys, androidx.lifecycle.l(keysToMigrate, null, 18), SuspendTask(3, null))) }
    8 -> with(receiver as ChooseStyleFashionDialog) { dismiss(); Unit }
    9 -> { (receiver as Completion).complete(null); Unit }
    10 -> with(receiver as TrendingAllStyleFragment) { NavigationUtils.findNavController(this).navigateUp(); Unit }
    // Adds "type" before "value", so those names get indices 0 and 1. A base class named Shape
    // yields "kotlinx.serialization.Polymorphic<Shape>", and the annotations are copied last.
    11 -> with(receiver as PolymorphicSerializer<*>) { val builder = it as SerialDescriptorBuilder; BuiltinSerializers.serializer(String.Companion); SerialDescriptorBuilder.element(builder, "type", StringElementSerializer.descriptor); SerialDescriptorBuilder.element(builder, "value", com.bumptech.glide.d_2.i("kotlinx.serialization.Polymorphic<" + baseClass.simpleName + ">", SerialKinds.VALUE, arrayOf<SerialDescriptor>())); builder.annotations = annotations; Unit }
    // Rebuilds the request with its first field set to null and the others kept, then returns the
    // value of resolving that copy.
    12 -> with(receiver as RequestHolder) { val request = it as ResponseData; val weight = request.weight; val style = request.style; val synthesis = request.synthesis; val cacheKey = request.cacheKey; resolve(ResponseData(null, weight, style, synthesis, cacheKey)).value }
    // Index 0 named "id" with element serial name "kotlin.Int" gives "id: kotlin.Int". An index
    // out of range throws.
    13 -> with(receiver as EnumDescriptor) { val index = it as Int; elementNames[index] + ": " + elementDescriptors[index].serialName }
    14 -> { (receiver as ActionInformationToStyle).recordRead(it); Unit }
    15 -> with(receiver as RecomposerHolder) {
      val cause = it as Throwable?
      val e2 = CancellationException("Recomposer effect job completed")
      e2.initCause(cause)
      // Reading runnerJob and changing the state both happen under stateLock, so another thread
      // cannot interleave between the check and the update.
      synchronized(stateLock) {
        val job = runnerJob
        // A running job moves the state to ShuttingDown and is cancelled, and completion of the
        // shutdown is deferred to its completion handler. With no job, the cause is recorded and
        // the state becomes ShutDown at once.
        if (job != null) {
          state.updateState(null, RecomposerState.ShuttingDown)
          job.cancel(e2)
          workContinuation = null
          job.invokeOnCompletion(DismissAction(22, this, cause))
        } else {
          closeCause = e2
          state.updateState(null, RecomposerState.ShutDown)
        }
      }
      Unit
    }
    // Marker objects are marked with state 4 before onValue sees them, and every other value
    // passes through unchanged.
    16 -> with(receiver as Stateful) { if (it is ObjectStateMarker) { it.markState(4) }; onValue(it); Unit }
    17 -> RemoteConfigManager.handleUpdate(receiver as RemoteConfigManager, it as ConfigUpdate)
    18 -> with(receiver as FAQActivity) {
      finish()
      Unit
    }
    19 -> with(receiver as IAPCreaditActivity) {
      val purchase = it as Purchase
      // The purchase task runs on the background dispatcher inside the activity's lifecycle scope.
      CoroutineBuilders.launch(lifecycleScope, BackgroundDispatcher.instance, PurchaseTask(this, null, 0), 2)
      Unit
    }
    20 -> with(receiver as AnnotatedSerializer) { val builder = it as SerialDescriptorBuilder; builder.annotations = annotations; Unit }
    21 -> with(receiver as SealedDescriptor) { val index = it as Int; elementNames[index] + ": " + getElementDescriptor(index).serialName }
    // The order of the three element calls fixes the indices: first is 0, second is 1 and third is
    // 2.
    22 -> with(receiver as TripleSerializer<*, *, *>) { val builder = it as SerialDescriptorBuilder; SerialDescriptorBuilder.element(builder, "first", firstSerializer.getDescriptor()); SerialDescriptorBuilder.element(builder, "second", secondSerializer.getDescriptor()); SerialDescriptorBuilder.element(builder, "third", thirdSerializer.getDescriptor()); Unit }
    23 -> with(receiver as DailyUsageStore) {
      val preferences = it as PreferenceEditor
      val countKey = DailyUsageStore.countKey
      var count = 0L
      // Keep only today's entry in every set-valued preference and count the sets that still have it
      for (entry in preferences.asMap().entries) {
        if (entry.value is Set<*>) {
          val key = entry.key as PreferenceKey
          val value = entry.value as Set<*>
          val today = dateKey(System.currentTimeMillis())
          if (value.contains(today)) {
            // A set holding an older date and today's key shrinks to just today's key and counts
            // as one.
            preferences.set(key, java.util.Set.of(today))
            count += 1L
            continue
          }
          // A set without today's key is removed entirely. Values that are not sets, including the
          // count, are left alone.
          preferences.remove(key)
        }
      }
      // Three surviving sets store 3, while zero removes the count key instead of storing 0.
      if (count == 0L) preferences.remove(countKey) else preferences.set(countKey, count)
      null
    }
    24 -> with(receiver as AllStyleImageFragment) { NavigationUtils.findNavController(this).navigateUp(); Unit }
    25 -> {
      // The listener's host must be a BaseIAPActivity. The screen exits before the dialog
      // dismisses, and a null listener only dismisses.
      with(receiver as BuyCoinFirstDialog) { val currentListener = listener; if (currentListener != null) { (currentListener.host as BaseIAPActivity).exitScreen() }; dismiss(); Unit }
    }

    // The node is stored under the most recent tag, which is the last entry of tags.
    26 -> with(receiver as NodeHolder) { putElement(tags.last() as String, it as TreeNode); Unit }
    // Writes the node into the shared ref so the code that created the ref can read it after this
    // callback runs.
    27 -> { @Suppress("UNCHECKED_CAST") (receiver as Ref.ObjectRef<Any?>).element = it as TreeNode; Unit }
    // The confirm callback runs before the dialog is dismissed.
    28 -> with(receiver as ImagePickerDialog) { callback.onConfirm(); dismiss(); Unit }
    else -> with(receiver as FeedbackDialog) { onClick?.invoke(); dismiss(); Unit }
  }

}
