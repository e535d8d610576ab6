/*
 * Exposes the given Context through the ContextSource interface unchanged.
 */
package app.ads

import android.content.Context

class ContextProvider(override val context: Context) : ContextSource
