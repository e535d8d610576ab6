/*
 * Forwards consent-form load failures and consent-info update failures to static ConsentManager
 * handlers, passing the four values captured at construction and the error through without
 * inspecting them.
 */
package ads

import com.telnemex.ConsentManager
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.m0_2
import mh.k_2

class ConsentFailureCallback(
  val flag: AtomicBoolean,
  val callback: m0_2,
  val manager: ConsentManager,
  val providerFlag: Function1<*, *>,
) : k_2, mh.d_2 {
  override fun onConsentFormLoadFailure(error: mh.j_2) {
    ConsentManager.handleFormLoadFailed(flag, callback, manager, providerFlag, error)
  }

  override fun onConsentInfoUpdateFailure(error: mh.j_2) {
    ConsentManager.handleRequestInfoUpdateFailed(flag, callback, manager, providerFlag, error)
  }
}
