package app.ads

import android.content.Context

/**
 * Something that hands out a Context.
 */
interface ContextSource {
    val context: Context
}
