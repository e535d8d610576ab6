/*
 * Job whose run step looks up the r_2 service through l, calls b() on it and returns 0.
 */
package com.vungle.ads.internal.task

import android.content.Context
import android.os.Bundle
import com.vungle.ads.internal.network.r_2
import com.vungle.ads.internal.util.PathProvider

class m_2(context: Context, pathProvider: PathProvider) : d_2 {

    @JvmField
    val a: Context = context

    override fun a(bundle: Bundle, jobRunner: h_2): Int {
        val context = a
        // The delegate is local, so every call to this method makes a new lookup on first access.
        val networkService: r_2 by lazy(LazyThreadSafetyMode.SYNCHRONIZED, l(context))
        networkService.b()
        return 0
    }
}
