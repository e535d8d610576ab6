// SDK-internal kinds of the R8-merged TaggedHolder2 (AppCompat, Room, Lottie, Firebase Database and Crashlytics, Kotlin reflect, Material, Facebook and Google ads, Play Core), cut out verbatim: nothing in the app constructs them; they wait here (README).
package app.holder2

import android.content.res.Configuration
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowInsetsController
import android.view.WindowManager

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.m3_2
import androidx.appcompat.widget.q_2
import androidx.room.n1_2

import app.animation.a0_2
import app.animation.p_2

import bj.f0_2
import bj.w_2
import bj.x_2

import c4.h_2

import com.facebook.ads.AdView
import com.facebook.ads.MediaView
import com.facebook.ads.MediaViewListener
import com.facebook.ads.internal.api.AdViewParentApi
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.mediation.MediationNativeAdCallback
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.internal.playcore_hsdp.zzg
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

import ej.e_2


import g9.j_2

import gg.g_2

import hu.q1_2

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.zip.GZIPInputStream
import java.util.zip.ZipInputStream

import jj.m_2
import jj.r_2
import jj.t_2


import k.d0_2

import l6.u_2

import lt.f_2

import app.concurrent.n_2

import app.dialog.d_2

import oa.l
import oa.z_2

import org.json.JSONException
import org.json.JSONObject

import app.ui.fragment.i_2
import app.ui.fragment.k_2

import yr.e0
import yr.h0_2


  /**
   * Kind 28 holds the provider that k() searches for class descriptors.
   */
  constructor(packageFragmentProvider: h0_2) {
    kind = 28
    target = packageFragmentProvider
  }

  constructor(view: View) {
    kind = 4
    // From API 30, the holder keeps a b4.f0_2 whose c field is the view. On older versions it
    // wraps the view in TaggedHolder with tag 2.
    if (Build.VERSION.SDK_INT >= 30) {
      val controller = b4.f0_2(view, 2)
      controller.c = view
      target = controller
    } else {
      target = TaggedHolder(view, 2)
    }
  }

  constructor(windowInsetsController: WindowInsetsController) {
    kind = 4
    // Same kind as the view constructor, but here the b4.f0_2 gets the controller in d and no
    // view.
    val controller = b4.f0_2(null, 2)
    controller.d = windowInsetsController
    target = controller
  }

  constructor(value: Float) {
    kind = 3
    // get(index) returns this a0_2 for every index.
    target = a0_2(value, 0.01f)
  }

  constructor(size: Int) {
    kind = 2
    // The counts start as a zero-filled array of the given size, which C() and y() then read as a
    // q1_2.
    target = hu.l.c(IntArray(size))
  }

  /**
   * marker is not used. Kind 21 gets a Compose runtime value. Any other kind gets c4.j_2 from API
   * 26, or c4.i_2 below that.
   */
  constructor(marker: Byte, kind: Int) {
    this.kind = kind
    when (kind) {
      21 -> {
        target = androidx.compose.runtime.d_2.h(false)
      }

      else -> {
        target =
          if (Build.VERSION.SDK_INT >= 26) c4.j_2(this) else c4.i_2(this)
      }
    }
  }

  /**
   * Only kind 1 handles clicks. The toolbar's G gets the first chance. If G does not consume the
   * click, the item goes to the click listener's window callback as feature 0. Every other kind
   * returns false.
   */
  override fun b(menu: k_2, item: MenuItem): Boolean {
    when (kind) {
      1 -> {
        val presenter: q_2? = (target as ActionMenuView).A
        var handled = false
        if (presenter != null) {
          val toolbar = (presenter as j_2).b as Toolbar
          val consumed: Boolean
          if (toolbar.G.a(item)) {
            consumed = true
          } else {
            val itemClickListener: m3_2? = toolbar.I
            consumed = if (itemClickListener != null) {
              ((itemClickListener as TaggedHolder).target as d0_2).j.onMenuItemSelected(0, item)
            } else {
              false
            }
          }
          if (consumed) {
            handled = true
          }
        }
        return handled
      }

      else -> return false
    }
  }

  override fun getIndex(): m_2 {
    return target as m_2
  }

  override fun a(handler: n_2?) {
    target = handler
  }

  override fun g(): TaggedHolder2 {
    return this
  }

  override fun get(index: Int): b0.z_2 {
    return target as a0_2
  }

  override fun j(): Boolean {
    return false
  }

  override fun getHeight(): Int {
    return (target as ExtendedFloatingActionButton).measuredHeight
  }

  override fun getLayoutParams(): ViewGroup.LayoutParams {
    return ViewGroup.LayoutParams(-2, -2)
  }

  override fun getPaddingEnd(): Int {
    return (target as ExtendedFloatingActionButton).S
  }

  override fun getPaddingStart(): Int {
    return (target as ExtendedFloatingActionButton).R
  }

  /**
   * Swaps the current padding for R and S. For example, measured width 200, padding 16 + 16, R 10
   * and S 14 gives 200 − 32 + 24 = 192.
   */
  override fun getWidth(): Int {
    val fab = target as ExtendedFloatingActionButton
    return (fab.measuredWidth - fab.paddingStart) - fab.paddingEnd + fab.R + fab.S
  }

  /**
   * Kind 1 forwards to the menu view's callback v when it is set. Other kinds close the panel when
   * i.a.p() is true. Otherwise they report the menu as opened only if onPreparePanel(0, null,
   * menu) returns true.
   */
  override fun f(menu: k_2) {
    when (kind) {
      1 -> {
        val callback: i_2? = (target as ActionMenuView).v
        callback?.f(menu)
        return
      }

      else -> {
        val actionBar = target as d0_2
        val wrapped: Window.Callback = actionBar.j
        // 108 is the support action bar panel feature id
        if (actionBar.i.a.p()) {
          wrapped.onPanelClosed(108, menu)
        } else if (wrapped.onPreparePanel(0, null, menu)) {
          wrapped.onMenuOpened(108, menu)
        }
        return
      }
    }
  }

  /**
   * Returns node unchanged. It only reports differences, and only when trackedLocations is
   * non-null. Removals of old children missing from the new node are sent first. After that, each
   * child of the new node yields a change (kind 4) if its value differs from the old one, or an
   * add (kind 2) if it is new. Equal children yield nothing. The second pass is skipped when
   * newNode.y0() is true.
   */
  override fun h(
    oldDoc: jj.n_2,
    node: jj.n_2,
    trackedLocations: TaggedHolder?
  ): jj.n_2 {
    val newNode: t_2 = node.a
    if (trackedLocations != null) {
      val oldNode = oldDoc.a
      val oldChildItr = oldNode.iterator()
      while (oldChildItr.hasNext()) {
        val oldChild = oldChildItr.next() as r_2
        if (!newNode.X(oldChild.a)) {
          trackedLocations.x(
            gj.c_2(
              1,
              jj.n_2.e(oldChild.b),
              oldChild.a,
              null,
            ),
          )
        }
      }

      if (!newNode.y0()) {
        val newChildItr = newNode.iterator()
        while (newChildItr.hasNext()) {
          val child = newChildItr.next() as r_2
          val childName: jj.c_2 = child.a
          val newChild: t_2 = child.b
          if (oldNode.X(childName)) {
            val oldChild: t_2 = oldNode.g0(childName)
            if (oldChild != newChild) {
              trackedLocations.x(
                gj.c_2(
                  4,
                  jj.n_2.e(newChild),
                  childName,
                  jj.n_2.e(oldChild),
                ),
              )
            }
          } else {
            trackedLocations.x(gj.c_2(2, jj.n_2.e(newChild), childName, null))
          }
        }
      }
    }

    return node
  }

  /**
   * A null content type is treated as application/json. The name is checked only up to its first
   * '?', so "anim.lottie?v=2" counts as ".lottie" and selects ZIP, and ".tgs" selects GZIP.
   * cacheKey is only tested for null. When it is set, the stream is first written to a cache file
   * under name and parsed from that file.
   */
  @Throws(IOException::class)
  fun B(
    context: Context,
    name: String,
    stream: InputStream,
    contentType: String?,
    cacheKey: String?,
  ): z_2 {
    val c: TaggedHolder = target as TaggedHolder
    val ct = contentType ?: "application/json"
    val type: a_2
    val result: z_2
    if (ct.contains("application/zip") || ct.contains("application/x-zip") || ct.contains("application/x-zip-compressed") || name.split(
        "\\?".toRegex(),
      ).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".lottie")
    ) {
      ab.d_2.a()
      type = a_2.ZIP
      result = if (cacheKey != null) {
        val file = c.B(name, stream, type)
        l.g(context, ZipInputStream(FileInputStream(file)), name)
      } else {
        l.g(context, ZipInputStream(stream), null)
      }
    } else if (ct.contains("application/gzip") || ct.contains("application/x-gzip") || name.split(
        "\\?".toRegex(),
      ).dropLastWhile { it.isEmpty() }.toTypedArray()[0].endsWith(".tgs")
    ) {
      ab.d_2.a()
      type = a_2.GZIP
      result = if (cacheKey != null) {
        val file = c.B(name, stream, type)
        l.d(GZIPInputStream(FileInputStream(file)), name)
      } else {
        l.d(GZIPInputStream(stream), null)
      }
    } else {
      ab.d_2.a()
      type = a_2.JSON
      result = if (cacheKey != null) {
        val file = c.B(name, stream, type)
        l.d(FileInputStream(file.absolutePath), name)
      } else {
        l.d(stream, null)
      }
    }
    // The temp file is renamed to its final name only when parsing produced a value in result.a. A
    // failed rename is logged, and the result is still returned.
    if (cacheKey != null && result.a != null) {
      val extension = TaggedHolder.d(name, type, true)
      val file = File(c.s(), extension)
      val cacheFile = File(file.absolutePath.replace(".temp", ""))
      val renamed = file.renameTo(cacheFile)
      ab.d_2.a()
      if (!renamed) {
        ab.d_2.b(
          (("Unable to rename cache file " + file.absolutePath) + " to " + cacheFile.absolutePath) + ".",
        )
      }
    }
    return result
  }

  /**
   * Adds one to each slot whose index is in tableIds. Ids outside the array are ignored. For
   * example, [0,3,5] with ids {1,2} becomes [0,4,6]. The loop rebuilds the array from the latest
   * value and repeats while counts.i(current, updated) returns false.
   */
  fun C(tableIds: Set<Int>) {
    if (!tableIds.isEmpty()) {
      val counts = target as q1_2
      var current: Any?
      var updated: IntArray
      do {
        current = counts.value
        val previous = current as IntArray
        val length = previous.size
        updated = IntArray(length)
        for (i in 0 until length) {
          updated[i] = if (tableIds.contains(i)) previous[i] + 1 else previous[i]
        }
      } while (!counts.i(current, updated))
    }
  }

  override fun onConfigurationChanged(configuration: Configuration) {
    AdView.`access$001`((target as AdView), configuration)
  }

  /**
   * If neither L(prevChildKey) nor emptiness differs between the old and new child, oldDoc is
   * returned and nothing is recorded. A removal is recorded only when the old node really had
   * childKey.
   */
  override fun p(
    oldDoc: jj.n_2,
    childKey: jj.c_2,
    newChildNode: t_2,
    prevChildKey: bj.f_2,
    optConfirmed: hj.b_2?,
    trackedLocations: TaggedHolder?,
  ): jj.n_2 {
    val oldNode: t_2 = oldDoc.a
    val oldChild: t_2 = oldNode.g0(childKey)
    if (oldChild.L(prevChildKey) != newChildNode.L(prevChildKey) || oldChild.isEmpty() != newChildNode.isEmpty()) {
      if (trackedLocations != null) {
        if (newChildNode.isEmpty()) {
          if (oldNode.X(childKey)) {
            // did a removal
            trackedLocations.x(gj.c_2(1, jj.n_2.e(oldChild), childKey, null))
          }
        } else if (oldChild.isEmpty()) {
          // did an add
          trackedLocations.x(
            gj.c_2(2, jj.n_2.e(newChildNode), childKey, null),
          )
        } else {
          // did a change
          trackedLocations.x(
            gj.c_2(
              4,
              jj.n_2.e(newChildNode),
              childKey,
              jj.n_2.e(oldChild),
            ),
          )
        }
      }

      // If oldNode.y0() is true, an empty new child leaves the document as it is.
      if (oldNode.y0() && newChildNode.isEmpty()) {
        return oldDoc
      } else {
        // Update the tree with the new child
        return oldDoc.g(childKey, newChildNode)
      }
    } else {
      return oldDoc
    }
  }

  /**
   * An empty path.a returns path itself. Otherwise a new jj.n_2 is built from path.a.P(node) and
   * path's other two fields.
   */
  override fun q(path: jj.n_2, node: t_2): jj.n_2 {
    return if (path.a.isEmpty()) {
      path
    } else {
      jj.n_2(
        path.a.P(node),
        path.c,
        path.b,
      )
    }
  }

  override fun onPlay(mediaView: MediaView) {
  }

  override fun onVolumeChange(mediaView: MediaView, volume: Float) {
  }

  override fun onPause(mediaView: MediaView) {
  }

  /**
   * Of the MediaView callbacks, only this one acts. It notifies the mediation callback s when s is
   * set.
   */
  override fun onComplete(mediaView: MediaView) {
    ((target as ee.e_2).s as MediationNativeAdCallback?)?.onVideoComplete()
  }

  override fun onEnterFullscreen(mediaView: MediaView) {
  }

  override fun onExitFullscreen(mediaView: MediaView) {
  }

  override fun onFullscreenBackground(mediaView: MediaView) {
  }

  override fun onFullscreenForeground(mediaView: MediaView) {
  }

  /**
   * Does nothing until a() has set a handler. The event is sent as "$A$:" followed by E's JSON,
   * with a timestamp relative to controller.d. A JSONException from E drops the event.
   */
  override fun r(bundle: Bundle, name: String) {
    val n: n_2? = target as n_2?
    if (n != null) {
      try {
        val serialized = "\$A\$:" + E(bundle, name)
        val controller: mi.p_2 = n.a
        val timestamp: Long = System.currentTimeMillis() - controller.d
        controller.o.a.b(mi.o_2(controller, timestamp, serialized))
      } catch (ignored: JSONException) {
      }
    }
  }

  override fun zza(): Any {
    // Priority 10 is passed as the thread priority. The thread must be started before looper is
    // read, because HandlerThread returns a null looper for a thread that has not started.
    val handlerThread = HandlerThread((target as String?)!!, 10)
    handlerThread.start()
    return Handler(handlerThread.looper)
  }

  /**
   * A null settings result finishes at once with a null-valued task. Otherwise the returned task
   * completes when both tasks given to whenAll complete.
   */
  override fun then(result: Any?): Task<Void?> {
    val settings = result as ui.a_2?
    val controller: mi.l = (target as mi.j_2).e
    if (settings == null) {
      return Tasks.forResult(null)
    }
    return Tasks.whenAll(mi.l.a(controller), controller.m.V(null, controller.e.a))
  }

  override fun onUserEarnedReward(item: RewardItem) {
    (target as cp.k_2).c.onUserEarnedReward()
  }

  /**
   * The "n" request is sent only when c.a() is true. It includes "q" and "t" only when the
   * existing listen has a tag. c.b() runs in every case, even when nothing was listening on the
   * query.
   */
  override fun t(f: gj.f_2) {
    val c: zi.m_2 = (target as bj.k_2).c
    val path = f.a.c()
    val params = f.b.a()
    val query = zi.l(path, params)
    val logger: a1.n_2 = c.x
    if (logger.b0()) {
      logger.J("unlistening on $query", null)
    }
    val existingListen: zi.j_2? = c.f(query)
    if (existingListen != null) {
      val spec: zi.l = existingListen.b
      if (c.a()) {
        val request: HashMap<String, Any?> = HashMap()
        request["p"] = td.c_2.W(spec.a)
        val tag: Long? = existingListen.d
        if (tag != null) {
          request["q"] = spec.b
          request["t"] = tag
        }
        c.m("n", false, request, null)
      }
    }
    c.b()
  }

  /**
   * Returns the first non-null descriptor from an mt.c_2 module. Other module types are skipped,
   * and the result is null when no module matches.
   */
  override fun k(classId: xs.b_2): lt.e_2? {
    for (module in com.bumptech.glide.e_2.J(target as h0_2, classId.a) as ArrayList<e0>) {
      if (module is mt.c_2) {
        val descriptor = module.j.k(classId)
        if (descriptor != null) {
          return descriptor
        }
      }
    }
    return null
  }

  /**
   * Fold step: each value is added to the accumulator at the stored base path joined with path.
   */
  override fun l(path: bj.f_2, value: Any?, accumulator: Any?): Any? {
    val node = value as t_2
    return (accumulator as bj.a_2).b((target as bj.f_2).g(path), node)
  }

  suspend fun y(collector: n1_2): Nothing {
    (target as q1_2).collect(collector)
  }

  override fun w(callback: f.b_2) {
    callback.a((target as WindowManager).defaultDisplay)
  }

  override fun n(typeface: Typeface) {
    val helper: jg.b_2 = (target as jg.b_2)
    if (helper.z(typeface)) {
      helper.l(false)
    }
  }

  /**
   * These four accessibility hooks are inert. D always returns false, A and z always return null,
   * and x ignores its arguments.
   */
  fun D(id: Int, action: Int, arguments: Bundle?): Boolean {
    return false
  }

  fun A(id: Int): h_2? {
    return null
  }

  fun z(id: Int): h_2? {
    return null
  }

  fun x(id: Int, info: h_2?, key: String?, extras: Bundle?) {
  }

  /**
   * Registering the same query twice breaks the td.c_2.M precondition. The listen is put in c.o
   * before it is sent. It is sent only when c.a() is true, and c.b() runs either way. apiVersion
   * is null when no tag is given.
   */
  override fun o(
    f: gj.f_2,
    tag: x_2?,
    hashProvider: f0_2?,
    onComplete: f0_2?,
  ) {
    val c: zi.m_2 = (target as bj.k_2).c
    val path = f.a.c()
    val params = f.b.a()
    val apiVersion: Long? = if (tag != null) tag.a else null
    val listener = r9.c_2(
      6,
      this,
      onComplete,
      false,
    )
    val listens = c.o
    val query = zi.l(path, params)
    val logger: a1.n_2 = c.x
    if (logger.b0()) {
      logger.J("Listening on $query", null)
    }
    td.c_2.M(!listens.containsKey(query), "listen() called twice for same QuerySpec.")
    if (logger.b0()) {
      logger.J("Adding listen query: $query", null)
    }
    val listen = zi.j_2(listener, query, apiVersion, hashProvider)
    listens.put(query, listen)
    if (c.a()) {
      c.k(listen)
    }
    c.b()
  }

  companion object {
    /**
     * Serializes an event name and its bundle of parameters to JSON.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun E(bundle: Bundle, name: String): String {
      // The result has the shape {"name": name, "parameters": {...}}, with one entry per bundle
      // key. Values are taken as they are from bundle.get, and JSONObject.put throws JSONException
      // for NaN or infinite numbers.
      val eventObject = JSONObject()
      val parameters = JSONObject()
      for (key in bundle.keySet()) {
        parameters.put(key, bundle.get(key))
      }

      eventObject.put("name", name)
      eventObject.put("parameters", parameters)
      return eventObject.toString()
    }
  }
