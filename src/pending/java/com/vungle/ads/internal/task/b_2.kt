/*
 * Zero-argument function object that, each time it is invoked, fetches the FilePreferences service
 * from ServiceLocator.d.a for the stored context.
 */
package com.vungle.ads.internal.task

import android.content.Context
import com.vungle.ads.internal.ServiceLocator
import com.vungle.ads.internal.persistence.FilePreferences
import kotlin.jvm.internal.Lambda

class b_2(@JvmField val a: Context) : Lambda<FilePreferences>(0), () -> FilePreferences {
    override fun invoke(): FilePreferences {
        return ServiceLocator.d.a(a).getService(FilePreferences::class.java)
    }
}
