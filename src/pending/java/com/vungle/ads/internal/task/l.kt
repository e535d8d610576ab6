/*
 * Zero-argument function object that returns the r_2 service from ServiceLocator.d.a for the
 * stored context; m_2 uses it as a lazy initializer.
 */
package com.vungle.ads.internal.task

import android.content.Context
import com.vungle.ads.internal.ServiceLocator
import com.vungle.ads.internal.network.r_2
import kotlin.jvm.internal.Lambda

class l(@JvmField val a: Context) : Lambda<r_2>(0), () -> r_2 {

    override fun invoke(): r_2 {
        return ServiceLocator.d.a(a).getService(r_2::class.java)
    }
}
