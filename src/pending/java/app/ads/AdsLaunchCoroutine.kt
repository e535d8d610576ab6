/*
 * Two wrappers forward their arguments unchanged to the same call. launchAdTasks makes two calls
 * in sequence, passing a SuspendTask and then a TaskCoroutine with the same scope and trailing
 * arguments, and returns only the second call's result.
 */
package app.ads

import androidx.fragment.app.FragmentActivity
import c0.SelectionState
import com.bumptech.glide.c_2
import d2.NodeCoordinatorHolder
import eu.b0_2
import eu.e0
import app.alledor.tasks.TaskCoroutine
import app.coroutine.SuspendTask
import app.coroutine.TaskHost

fun runRewardTask(
  activity: FragmentActivity,
  bannerUnitConfigId: String,
  onLoadSuccess: () -> Unit,
  onLoadFailed: () -> Unit,
  onShowFailed: () -> Unit
) {
  c_2.I(activity, bannerUnitConfigId, onLoadSuccess, onLoadFailed, onShowFailed)
}

/**
 * Forwards exactly as runRewardTask does.
 */
fun runRewardTaskAlt(
  activity: FragmentActivity,
  bannerUnitConfigId: String,
  onLoadSuccess: () -> Unit,
  onLoadFailed: () -> Unit,
  onShowFailed: () -> Unit
) {
  c_2.I(activity, bannerUnitConfigId, onLoadSuccess, onLoadFailed, onShowFailed)
}

fun launchAdTasks(
  uiScope: b0_2,
  host: TaskHost,
  holder: NodeCoordinatorHolder,
  resultOnly: () -> Unit,
  refine: SelectionState
): Any {
  // This call's result is discarded; only the second call's result is returned.
  e0.y(uiScope, null, SuspendTask(host, holder, resultOnly, null), 3)
  return e0.y(uiScope, null, TaskCoroutine(host, refine, null, 10), 3)
}
