/*
 * Forwards changed table names to b.g.v along with b.f, doing nothing when b.e is true or b.g is
 * null, and ignoring RemoteException.
 */
package androidx.room

import android.os.RemoteException

class t_2(@JvmField val b: v_2, tableNames: Array<String>) : l(tableNames) {
    override fun a(tables: Set<String>) {
        if (b.e.get()) {
            return
        }
        try {
            val generatorSingle = b.g
            if (generatorSingle != null) {
                generatorSingle.v(b.f, tables.toTypedArray())
            }
        } catch (e: RemoteException) {
        }
    }
}
