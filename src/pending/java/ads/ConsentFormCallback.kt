/*
 * Routes consent-info and consent-form success callbacks to static ConsentManager handlers. Each
 * of the three public constructors stores its arguments in loosely typed fields and tags the
 * instance with a mode number. The callbacks read that mode to choose a handler, then cast the
 * fields back to the types that constructor took.
 */
package ads

import android.app.Activity
import android.content.Context
import com.telnemex.ConsentManager
import java.io.Serializable
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.h0_2
import kotlin.jvm.internal.m0_2
import mh.l

/**
 * The fields are typed loosely so one class can hold the argument set of any of the three public
 * constructors; valueType records which set is stored.
 */
class ConsentFormCallback private constructor(
    val flag: Serializable,
    val callback: m0_2,
    val manager: ConsentManager,
    val host: Any?,
    val obj: Function1<*, *>,
    val providerFlag: Any?,
    val valueType: Int,
) : mh.e_2, l {

    constructor(
        flag: AtomicBoolean,
        callback: m0_2,
        manager: ConsentManager,
        host: Activity,
        obj: Function1<*, *>,
        providerFlag: Function0<*>,
    ) : this(flag, callback, manager, host, obj, providerFlag, 1)

    /**
     * Takes the same argument types as the constructor above, in a different order, but sets mode
     * 0 instead of 1.
     */
    constructor(
        flag: AtomicBoolean,
        callback: m0_2,
        providerFlag: Function0<*>,
        manager: ConsentManager,
        host: Activity,
        obj: Function1<*, *>,
    ) : this(flag, callback, manager, host, obj, providerFlag, 0)

    constructor(
        flag: h0_2,
        manager: ConsentManager,
        providerFlag: Context,
        callback: m0_2,
        obj: Function1<*, *>,
        host: Function1<*, *>,
    ) : this(flag, callback, manager, host, obj, providerFlag, 2)

    override fun onConsentInfoUpdateSuccess() {
        // Mode 1 calls handleRequestInfoUpdated. Every other mode calls handleInfoUpdated, casting
        // the fields the way the third constructor stored them.
        when (valueType) {
            1 -> {
                ConsentManager.handleRequestInfoUpdated(flag as AtomicBoolean,
                    callback,
                    manager,
                    host as Activity,
                    obj,
                    providerFlag as Function0<*>,
                )
            }
            else -> {
                ConsentManager.handleInfoUpdated(flag as h0_2,
                    manager,
                    providerFlag as Context,
                    callback,
                    obj,
                    host as Function1<*, *>,
                )
            }
        }
    }

    /**
     * This ignores valueType and casts as the first two constructors store the fields, so flag
     * must be an AtomicBoolean and providerFlag a Function0.
     */
    override fun onConsentFormLoadSuccess(consentForm: mh.c_2) {
        ConsentManager.handleFormLoaded(flag as AtomicBoolean,
            callback,
            providerFlag as Function0<*>,
            manager,
            host as Activity,
            obj,
            consentForm,
        )
    }
}
