package com.vungle.ads.internal.task

abstract class j_2 : com.vungle.ads.internal.executor.h_2 {
    // Jobs with a higher a() value are ordered first
    override fun compareTo(other: Any): Int {
        // Returning -1 orders this job ahead of any value that is not a j_2.
        if (other !is j_2) {
            return -1
        }
        val priority = a()
        return other.a().compareTo(priority)
    }

    abstract fun a(): Int
}
