/*
 * Binder stub registered under h_2.S6: transaction 1 carries a table-name array, which i passes to
 * a coroutine started through eu.e0.y on a.d.
 */
package androidx.room

import android.os.Binder
import android.os.IBinder
import android.os.Parcel

class s_2(@JvmField val a: v_2) :
    Binder(),
    h_2 {

    init {
        attachInterface(this, h_2.S6)
    }

    override fun asBinder(): IBinder {
        return this
    }

    override fun i(tables: Array<String>) {
        val client = this.a
        eu.e0.y(client.d, null, a0.z_2(tables, client, null, 4), 3)
    }

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val descriptor = h_2.S6
        // Codes 1 through 16777215 must begin with the h_2.S6 token; enforceInterface throws when
        // it does not.
        if (code in 1..16777215) {
            data.enforceInterface(descriptor)
        }
        if (code == 1598968902) {
            reply!!.writeString(descriptor)
            return true
        }
        if (code != 1) {
            return super.onTransact(code, data, reply, flags)
        }
        val stringArray = data.createStringArray()
        this.i(stringArray!!)
        return true
    }
}
