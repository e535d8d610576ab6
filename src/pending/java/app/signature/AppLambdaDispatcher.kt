/*
 * Implements a zero-argument callback whose invoke casts target to the type that the caseId branch
 * expects and then runs that branch. Some branches return a fragment's arguments Bundle or a
 * ViewModelStoreOwner taken from another supplier. Others change fields of state objects and
 * return Unit, and a few return a Boolean or a computed value. The instance keeps no state beyond
 * its two constructor fields, so each call repeats the cast, and a target of the wrong type for
 * its caseId fails with ClassCastException. Any caseId outside 0 to 28 takes the input-method
 * branch.
 */
package app.signature

import aitools.ui.ActivityViewModelSource
import android.os.Trace
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.alledor.trending.ActivityStoreSupplier
import app.brararel.AllStyleVideoOwnerProvider
import app.brararel.ChooseStyleFragment
import com.brivaza.global.alledor.ui.main.aisignature.AISignatureSavedFragment
import com.brivaza.global.alledor.ui.main.aitools.fashion.FashionInformationFragment
import com.brivaza.global.alledor.ui.main.videonew.InformationFragment
import java.io.File
import java.math.BigInteger

/**
 * Runs one of several small callbacks on [target]; [caseId] selects which one.
 */
public class AppLambdaDispatcher(@JvmField public val target: Any?, @JvmField public val caseId: Int) : Function0<Any?> {
  public override fun invoke(): Any? {
    return when (caseId) {
      0 -> {
        val fragment: Fragment = target as AISignatureSavedFragment
        // Returns the fragment's arguments Bundle or throws when it is null; branches 18 and 22 do
        // the same for other fragment types.
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      }
      1 -> b0.c_2.h((target as eu.b0_2).coroutineContext)
      2 -> {
        val state = target as b0.y0_2
        val animation = state.f
        // Stores the animation's current value as a Long, or 0 when no animation is attached.
        state.g = if (animation != null) (animation.l.value as Number).toLong() else 0L
        Unit
      }
      3 -> {
        val holder = target as b2.t_2
        // Calls k on c only while the Boolean held in f is false; when c is null nothing runs.
        if (!((holder.f as s0.b2_2).value as Boolean)) {
          holder.c?.k()
        }
        Unit
      }
      4 -> {
        val state = (target as b2.v0_2).a()
        val layoutNode = state.a
        val currentCount = (layoutNode.n() as u0.b_2).a.c
        // Work happens only when the stored count n differs from the layout node's current count,
        // and n is not updated here.
        if (state.n != currentCount) {
          val entries = state.f
          val values = entries.c
          val metadata = entries.a
          // The last metadata entry is left out, so a metadata array of size 3 scans groups 0 and
          // 1, and an array shorter than 2 skips the scan.
          val lastIndex = metadata.size - 2
          if (lastIndex >= 0) {
            // Walks the occupied slots of the set, eight metadata bytes per group.
            var group = 0
            while (true) {
              var slot = metadata[group]
              // Groups that fail this mask test are skipped without reading their slots.
              if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // For any group before lastIndex, group - lastIndex is negative, its inverse is
                // non-negative and the shift gives 0, so count is 8; at group == lastIndex the
                // inverse is -1, the shift gives 1 and count is 7.
                val count = 8 - ((group - lastIndex).inv() ushr 31)
                for (offset in 0 until count) {
                  // A low byte under 128 marks the slot whose value, at index group * 8 + offset,
                  // gets d set to true; the shift below moves the next slot's byte into place.
                  if ((0xffL and slot) < 128L) {
                    (values[(group shl 3) + offset] as b2.t_2).d = true
                  }
                  slot = slot shr 8
                }
                // Only the last group scans fewer than 8 slots, so this ends the scan.
                if (count != 8) {
                  break
                }
              }
              if (group == lastIndex) {
                break
              }
              group++
            }
          }
          // With g set, R is called only when D.e is false; without g, T is called only when p()
          // returns false.
          if (layoutNode.g != null) {
            if (!layoutNode.D.e) {
              d2.f0_2.R(layoutNode, false, 7)
            }
          } else if (!layoutNode.p()) {
            d2.f0_2.T(layoutNode, false, 7)
          }
        }
        Unit
      }
      5 -> {
        (target as c0.r_2).t.invoke()
        true
      }
      6 -> {
        // Checks the node itself, then its children, for the first matching target node.
        var found = false
        // Looks at root.a and its delegates first, and runs the descendant search below only when
        // that finds nothing; the first j1.q_2 reached decides the Boolean result.
        val root: e1.l = target as c0.b0_2
        val mode = j1.k_2.l
        var node: e1.l? = root.a
        var stack: u0.e_2? = null
        while (true) {
          if (node == null) {
            if (!root.a.n) {
              a2.a_2.b("visitChildren called on an unattached node")
            }
            val branches = u0.e_2(arrayOfNulls<e1.l>(16))
            val self = root.a
            val child = self.f
            if (child == null) {
              d2.k_2.b(branches, self)
            } else {
              branches.b(child)
            }
            search@ while (true) {
              val size = branches.c
              if (size == 0) {
                break
              }
              // Pops the newest entry, so the search runs depth-first.
              val next = branches.k(size - 1) as e1.l
              // When bit 0x400 is clear in the entry's d mask, no node of its chain is examined;
              // the entry goes to d2.k_2.b with the stack and the next entry is popped.
              if ((next.d and 0x400) == 0) {
                d2.k_2.b(branches, next)
                continue
              }
              var current: e1.l? = next
              chain@ while (true) {
                if (current == null) {
                  continue@search
                }
                if ((current.c and 0x400) != 0) {
                  var pending: u0.e_2? = null
                  while (current != null) {
                    if (current is j1.q_2) {
                      // Uses t0(7) when p0().a is true and otherwise j1.e_2.i with 7 and mode;
                      // breaking chain reaches the break after it, so the first hit ends the
                      // search.
                      found = if (current.p0().a) current.t0(7) else j1.e_2.i(current, 7, mode)
                      break@chain
                    }
                    if ((current.c and 0x400) != 0 && current is d2.j_2) {
                      // A single delegate that carries bit 0x400 replaces current and the loop
                      // repeats on it; with several matches, current and every match go onto a
                      // stack created on demand. For example, matches A and C leave both stacked
                      // and current null, and d2.k_2.f then supplies the next node.
                      var delegate: e1.l? = current.p
                      var matches = 0
                      while (delegate != null) {
                        if ((delegate.c and 0x400) != 0) {
                          matches++
                          if (matches == 1) {
                            current = delegate
                          } else {
                            if (pending == null) {
                              pending = u0.e_2(arrayOfNulls<e1.l>(16))
                            }
                            if (current != null) {
                              pending.b(current)
                              current = null
                            }
                            pending.b(delegate)
                          }
                        }
                        delegate = delegate.f
                      }
                      if (matches == 1) {
                        continue
                      }
                    }
                    current = d2.k_2.f(pending)
                  }
                  continue@search
                }
                current = current.f
              }
              break
            }
          } else {
            if (node !is j1.q_2) {
              if ((node.c and 0x400) != 0 && node is d2.j_2) {
                // Expands delegates in the same way as the child search, using stack in place of
                // pending.
                var delegate: e1.l? = node.p
                var matches = 0
                while (delegate != null) {
                  if ((delegate.c and 0x400) != 0) {
                    matches++
                    if (matches == 1) {
                      node = delegate
                    } else {
                      if (stack == null) {
                        stack = u0.e_2(arrayOfNulls<e1.l>(16))
                      }
                      if (node != null) {
                        stack.b(node)
                        node = null
                      }
                      stack.b(delegate)
                    }
                  }
                  delegate = delegate.f
                }
                if (matches == 1) {
                  continue
                }
              }
              node = d2.k_2.f(stack)
              continue
            }
            found = if (node.p0().a) node.t0(7) else j1.e_2.i(node, 7, mode)
          }
          // Reached after the node's own chain runs out, so found stays false when neither pass
          // meets a j1.q_2.
          return found
        }
      }
      7 -> {
        val manager = target as c2.c_2
        val removedKeys = manager.c
        val removed = manager.b
        val insertedKeys = manager.e
        // Clears f before the queues are drained, so the flag already reads false while the calls
        // below run.
        manager.f = false
        val consumers = HashSet<d2.b_2>()
        val inserted = manager.d
        val insertedNodes = inserted.a
        val insertedCount = inserted.c
        // Inserted nodes and their keys are paired by index, so the two lists must have the same
        // length; c2.c_2.b runs only for heads whose n flag is set.
        for (index in 0 until insertedCount) {
          val layoutNode = insertedNodes[index] as d2.f0_2
          val key = insertedKeys.a[index] as c2.e_2
          val head = layoutNode.C.g as e1.l
          if (head.n) {
            c2.c_2.b(head, key)
          }
        }
        // Both inserted lists are cleared with g before the removed pair is handled, and the
        // removed pair is cleared the same way afterwards.
        inserted.g()
        insertedKeys.g()
        val removedNodes = removed.a
        val removedCount = removed.c
        for (index in 0 until removedCount) {
          val removedNode: e1.l = removedNodes[index] as d2.b_2
          val key = removedKeys.a[index] as c2.e_2
          if (removedNode.n) {
            c2.c_2.b(removedNode, key)
          }
        }
        removed.g()
        removedKeys.g()
        for (consumer in consumers) {
          consumer.q0()
        }
        Unit
      }
      8 -> ce.a_2(target as ce.b_2, 0)
      9 -> (target as ActivityViewModelSource).invoke() as ViewModelStoreOwner
      10 -> {
        if ((target as d2.b_2).o == null) {
          throw NullPointerException("null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer")
        }
        throw ClassCastException()
      }
      11 -> {
        val delegate = (target as d2.f0_2).D
        // Sets y on p in every case and s on q only when q is present.
        delegate.p.y = true
        delegate.q?.s = true
        Unit
      }
      12 -> {
        @Suppress("UNCHECKED_CAST")
        val block = target as Function1<Any?, Any?>
        val scope = d2.g1_2.J
        block.invoke(scope)
        // Recomputed after block runs, so p reflects whatever block changed in k, m and l.
        scope.p = scope.i.a(scope.k, scope.m, scope.l)
        Unit
      }
      13 -> {
        val callback: e.u_2 = target as f.f_2
        // Marks the callback as fired before invoking c, and c is skipped when null.
        callback.a = true
        val onChanged = callback.c
        if (onChanged != null) {
          (onChanged as Function0<*>).invoke()
        }
        Unit
      }
      14 -> {
        val parts = target as h9.f_2
        // Puts a in the top 32 bits, b in the middle 32 and c in the low 32; for a = 1, b = 0, c =
        // 2 the result is 2^64 + 2.
        BigInteger.valueOf(parts.a.toLong()).shiftLeft(32)
          .or(BigInteger.valueOf(parts.b.toLong()))
          .shiftLeft(32)
          .or(BigInteger.valueOf(parts.c.toLong()))
      }
      15 -> j0.l0_2(target as b1.h_2, kotlin.collections.r0_2.e())
      16 -> {
        (target as j1.q_2).p0()
        Unit
      }
      17 -> (target as AllStyleVideoOwnerProvider).invoke() as ViewModelStoreOwner
      18 -> {
        val fragment: Fragment = target as InformationFragment
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      }
      19 -> target as ChooseStyleFragment
      20 -> (target as AppLambdaDispatcher).invoke() as ViewModelStoreOwner
      21 -> {
        val dispatcher = target as l2.a_2
        // g is cleared before a() runs, and the finally block closes the trace section even when
        // a() throws.
        dispatcher.g = null
        Trace.beginSection("OnPositionedDispatch")
        try {
          dispatcher.a()
        } finally {
          Trace.endSection()
        }
        Unit
      }
      22 -> {
        val fragment: Fragment = target as FashionInformationFragment
        fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
      }
      23 -> {
        val node = target as n0.g_2
        node.y = null
        // After y is cleared, the three d2.k_2 calls run on the node in the order o, n, m, and the
        // branch returns true.
        d2.k_2.o(node)
        d2.k_2.n(node)
        d2.k_2.m(node)
        true
      }
      24 -> {
        val lock = n4.i0_2.e
        val file = target as File
        // The path is removed from d while the lock object e is held.
        synchronized(lock) {
          n4.i0_2.d.remove(file.absolutePath)
        }
        Unit
      }
      25 -> {
        (target as eu.r0_2).a()
        Unit
      }
      26 -> {
        @Suppress("UNCHECKED_CAST")
        val flows = target as Array<hu.j_2>
        // Returns an array of nulls with one slot per flow; the flows themselves are not read.
        arrayOfNulls<n9.c_2>(flows.size)
      }
      27 -> (target as ActivityStoreSupplier).invoke() as ViewModelStoreOwner
      28 -> {
        val state = target as r1.i0_2
        val index = state.l_2
        val counter = state.i
        // Advances the counter only when index equals its current value: with index 3 and counter
        // 3 it becomes 4, and a repeat call with index 3 leaves it at 4.
        if (index == counter.h()) {
          counter.i(counter.h() + 1)
        }
        Unit
      }
      else -> {
        // Looks up the service through the context of the view held in b; a null service throws
        // NullPointerException instead of being returned.
        val systemService = ((target as mi.v_2).b as View).context.getSystemService("input_method")
        if (systemService == null) {
          throw NullPointerException("null cannot be cast to non-null type android.view.inputmethod.InputMethodManager")
        }
        systemService as InputMethodManager
      }
    }
  }
}
