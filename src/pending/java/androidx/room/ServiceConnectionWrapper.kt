/*
 * Routes ServiceConnection callbacks to one of four owners chosen by the integer a, with b holding
 * that owner. Mode 0 handles the connection itself. It turns the binder into a j_2 interface,
 * stores it on the v_2 client in g and registers through z, then clears g on disconnect. Mode 1
 * hands each event to a ServiceExecutor. Mode 2 and every other value log the event and post a
 * runnable to a handler, so the handling runs through that executor or handler rather than inside
 * the callback.
 */
package androidx.room

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.os.RemoteException
import android.util.Log
import androidx.appcompat.widget.q1_2
import bs.ServiceExecutor
import com.google.common.util.concurrent.n0_2
import ih.ConnectedRunnable
import jh.DisconnectedRunnable
import jh.LoggingHandlerHolder
import lh.ConnectedTask
import lh.DisconnectedTask
import lh.LoggingConnectionHost

/**
 * The cast of b in each branch must match a; a mismatched pair throws ClassCastException when the
 * callback fires.
 */
class u_2(@JvmField val b: Any, @JvmField val a: Int) : ServiceConnection {

    public override fun onServiceConnected(componentName: ComponentName?, iBinder: IBinder?) {
        when (a) {
            0 -> {
                val client = b as v_2
                w_2.b
                val serviceInterface: j_2?
                if (iBinder == null) {
                    serviceInterface = null
                } else {
                    // Use the local implementation when available, otherwise wrap the binder in a proxy.
                    val local = iBinder.queryLocalInterface(j_2.T6)
                    if (local != null && local is j_2) {
                        serviceInterface = local
                    } else {
                        // The proxy receives the binder through its field a.
                        val proxy = i_2()
                        serviceInterface = proxy
                        proxy.a = iBinder
                    }
                }
                // g is assigned even when it is null, so a null binder leaves the client with no
                // interface and skips registration.
                client.g = serviceInterface
                if (serviceInterface != null) {
                    try {
                        // The result of z, called with the client's j and a, goes into f; on
                        // RemoteException f keeps its previous value while g still holds the
                        // interface.
                        client.f = serviceInterface.z(client.j, client.a)
                    } catch (e: RemoteException) {
                        Log.w("ROOM", "Cannot register multi-instance invalidation callback", e)
                    }
                }
            }

            1 -> {
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceConnected: $componentName"
                }
                (b as ServiceExecutor).execute(n0_2(11, this, iBinder))
            }

            2 -> {
                val handlerHolder = b as LoggingHandlerHolder
                handlerHolder.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName)
                val connected = ConnectedRunnable(this, iBinder)
                handlerHolder.handler().post(connected)
            }

            else -> {
                val host = b as LoggingConnectionHost
                host.logger.log("ServiceConnectionImpl.onServiceConnected(%s)", componentName)
                val connected = ConnectedTask(this, iBinder)
                host.handler().post(connected)
            }
        }
    }

    public override fun onServiceDisconnected(componentName: ComponentName?) {
        when (a) {
            // Once g is cleared, the client holds no interface until the next onServiceConnected.
            0 -> (b as v_2).g = null

            1 -> {
                if (Log.isLoggable("ServiceConnMgrImpl", 4)) {
                    "onServiceDisconnected: $componentName"
                }
                (b as ServiceExecutor).execute(q1_2(this, 15))
            }

            2 -> {
                val handlerHolder = b as LoggingHandlerHolder
                handlerHolder.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
                // The disconnect runnables for mode 2 and the default branch are given different
                // integer arguments, 1 and 0.
                val disconnected = DisconnectedRunnable(this, 1)
                handlerHolder.handler().post(disconnected)
            }

            else -> {
                val host = b as LoggingConnectionHost
                host.logger.log("ServiceConnectionImpl.onServiceDisconnected(%s)", componentName)
                val disconnected = DisconnectedTask(this, 0)
                host.handler().post(disconnected)
            }
        }
    }
}
