/*
 * Shows or hides composable content in step with a parent transition t1_2. Function a maps each
 * parent state through visible into an e0 value (PreEnter, Visible or PostExit) by calling b, and
 * drives a child t1_2 of e0 from those values. It then wraps content in a layout node whose
 * modifier carries an EnterExitTransitionElement. Most objects a builds are taken from
 * composer.M() and are only rebuilt and passed to composer.i0 when that value is k_2.a or a change
 * check on their inputs returns true. A disposal flag, seeded from shouldDispose, lets the content
 * be left out once the child rests at PostExit.
 */
@file:JvmName("a_2")
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.animation

import app.alledor.coroutines.b0_2
import app.alledor.coroutines.d_2
import app.alledor.coroutines.e0
import app.alledor.coroutines.f0_2
import app.alledor.coroutines.i0_2
import app.alledor.coroutines.j0_2
import app.alledor.coroutines.p0_2
import app.alledor.coroutines.q0_2
import app.alledor.coroutines.w_2
import app.alledor.coroutines.y0_2
import app.alledor.coroutines.z_2

import a1.f_2

import app.animation.l0_2
import app.animation.t1_2
import app.animation.w1_2
import app.animation.z1_2

import com.ironsource.uh_2

import e1.j_2
import e1.m_2

import s0.e2_2
import s0.k_2
import s0.o_2
import s0.v_2
import s0.w0_2

/**
 * Builds nothing for the content when visible rejects both the parent's target and current state
 * and transition.g() and transition.d() are both false. Otherwise it emits one layout node holding
 * content, unless the child rests at PostExit with the disposal flag set. The original changed,
 * not dirty, is what gets stored for the next pass at the end.
 */
fun <T> a(
    transition: t1_2<T>,
    visible: Function1<T, Boolean>,
    modifier: m_2,
    enter: p0_2,
    exit: q0_2,
    shouldDispose: Function2<e0, e0, Boolean>,
    content: f_2,
    composer: o_2,
    changed: Int
) {
    composer.Z(-891967166)
    // Each argument adds the higher bit (4, 32, 256, 2048, 16384, 131072) when composer.f or
    // composer.h returns true, and the lower bit (2, 16, 128, 1024, 8192, 65536) otherwise;
    // 0x180000 adds bits 19 and 20. The skip test masks with 0x492493 and wants 0x492492, so bit 0
    // must be clear and bits 1, 4, 7, 10, 13, 16, 19 and 22 set; bit 22 and a clear bit 0 can only
    // come from changed.
    val dirty = changed or (if (composer.f(transition)) 4 else 2) or (if (composer.h(visible)) 32 else 16) or
        (if (composer.f(modifier)) 256 else 128) or (if (composer.f(enter)) 2048 else 1024) or
        (if (composer.f(exit)) 16384 else 8192) or (if (composer.h(shouldDispose)) 131072 else 65536) or 0x180000
    // nothing changed and skipping is allowed
    if ((0x492493 and dirty) == 4793490 && composer.B()) {
        composer.S()
    } else {
        val targetStateHolder = transition.d
        val transitionState = transition.a
        if (!visible.invoke(targetStateHolder.value) && !visible.invoke(transitionState.D0()) && !transition.g()
            && !transition.d()
        ) {
            composer.X(1790262234)
            composer.q(false)
        } else {
            composer.X(1787977937)
            // Worked example: transitionBits 4 gives (4 xor 6) = 2, not above 4, but (4 and 6) =
            // 4, so transitionChanged is true without calling composer.f. Bits 2 give 4 and 2, so
            // it is false. Bits 0 or 8 make the xor result above 4 and call
            // composer.f(transition). The 0x30 is masked away again, so rememberTransitionBits
            // equals transitionBits.
            val transitionBits = dirty and 0xe
            val rememberBits = transitionBits or 0x30
            val rememberTransitionBits = rememberBits and 0xe
            val transitionChanged =
                (rememberTransitionBits xor 6) > 4 && composer.f(transition) || (rememberBits and 6) == 4
            var initial = composer.M()
            val empty = k_2.a
            if (transitionChanged || initial === empty) {
                initial = transitionState.D0()
                composer.i0(initial)
            }
            val startState = if (transition.g()) transitionState.D0() else initial as T
            composer.X(-466616829)
            val initialEnterExit = b(transition, visible, startState, composer)
            composer.q(false)
            val targetValue = targetStateHolder.value
            composer.X(-466616829)
            // On a first pass where the parent's current state is not visible but its target is, b
            // returns PreEnter for startState and Visible here.
            val targetEnterExit = b(transition, visible, targetValue, composer)
            composer.q(false)
            val childBits = rememberTransitionBits or 0xc00
            val childKeyBits = childBits and 0xe xor 6
            val childTransitionChanged = childKeyBits > 4 && composer.f(transition) || (childBits and 6) == 4
            var child = composer.M()
            if (childTransitionChanged || child === empty) {
                // The child starts from initialEnterExit only when it is built; later values reach
                // it only through the l or q calls below.
                child = t1_2(l0_2(initialEnterExit), transition, uh_2.l(StringBuilder(), transition.c, " > EnterExitTransition"))
                composer.i0(child)
            }
            val childTransition = child as t1_2<e0>
            val disposeChanged =
                (childKeyBits > 4 && composer.f(transition) || (childBits and 6) == 4) or composer.f(childTransition)
            var disposeEffect = composer.M()
            if (disposeChanged || disposeEffect === empty) {
                disposeEffect = d_2(4, transition, childTransition)
                composer.i0(disposeEffect)
            }
            v_2.d(childTransition, disposeEffect as Function1<Any?, Any?>, composer)
            // With transition.g() true, the child gets both start and target through l. Otherwise
            // only the target goes through q, and the child's k flag is cleared on every such
            // pass.
            if (transition.g()) {
                childTransition.l(initialEnterExit, targetEnterExit)
            } else {
                childTransition.q(targetEnterExit)
                val k = childTransition.k
                k.value = false
            }
            val shouldDisposeState = androidx.compose.runtime.d_2.i(shouldDispose, composer)
            val childState = childTransition.a
            val childTarget = childTransition.d
            // disposeNow is only read when the flag slot below is empty, so it sets the flag's
            // first value and is ignored on later passes.
            val disposeNow = shouldDispose.invoke(childState.D0(), childTarget.value)
            val disposeJobChanged = composer.f(childTransition) or composer.f(shouldDisposeState)
            var disposeJob = composer.M()
            if (disposeJobChanged || disposeJob === empty) {
                disposeJob = z_2(childTransition, shouldDisposeState, null, 0)
                composer.i0(disposeJob)
            }
            val disposeBlock = disposeJob as Function2<Any?, Any?, Any?>
            var disposeFlag = composer.M()
            if (disposeFlag === empty) {
                disposeFlag = androidx.compose.runtime.d_2.h(disposeNow)
                composer.i0(disposeFlag)
            }
            val disposeState = disposeFlag as w0_2<Boolean>
            val launchChanged = composer.h(disposeBlock)
            var launch = composer.M()
            if (launchChanged || launch === empty) {
                launch = e2_2(disposeBlock, disposeState, null, 0)
                composer.i0(launch)
            }
            v_2.f(Unit, launch as Function2<Any?, Any?, Any?>, composer)
            val postExit = e0.PostExit
            // Content is left out only when the child's current and target are both PostExit and
            // the flag is true; a child still moving from Visible to PostExit keeps its content.
            if (childState.D0() == postExit && childTarget.value == postExit && disposeState.value) {
                composer.X(1790256282)
                composer.q(false)
            } else {
                composer.X(1788869559)
                // Only transitionBits of exactly 4 rebuild the b0_2 scope; 6 keeps the stored one
                // even though it also has bit 2 set.
                val scopeChanged = transitionBits == 4
                var scopeSlot = composer.M()
                if (scopeChanged || scopeSlot === empty) {
                    scopeSlot = b0_2()
                    composer.i0(scopeSlot)
                }
                val scope = scopeSlot as b0_2
                val enterChanged = composer.f(childTransition)
                var enterSlot = composer.M()
                if (enterChanged || enterSlot === empty) {
                    enterSlot = androidx.compose.runtime.d_2.h(enter)
                    composer.i0(enterSlot)
                }
                val enterState = enterSlot as w0_2<p0_2>
                val childCurrent = childState.D0()
                val childTargetValue = childTarget.value
                val visibleState = e0.Visible
                // Once the child rests at Visible, the spec resets to enter when
                // childTransition.g() is true and to p0_2.b otherwise. While the target is Visible
                // but not yet reached, requested's a part is used, falling back to previous's when
                // null, and the c parts of both are added.
                if (childCurrent == childTargetValue && childState.D0() == visibleState) {
                    if (childTransition.g()) {
                        enterState.value = enter
                    } else {
                        enterState.value = p0_2.b
                    }
                } else if (childTarget.value == visibleState) {
                    val previous = enterState.value.a
                    val requested = enter.a
                    val fade = requested.a
                    enterState.value = p0_2(y0_2(if (fade == null) previous.a else fade, null,
                        previous.c + requested.c, 16))
                }
                val enterValue = enterState.value
                val exitChanged = composer.f(childTransition)
                var exitSlot = composer.M()
                if (exitChanged || exitSlot === empty) {
                    exitSlot = androidx.compose.runtime.d_2.h(exit)
                    composer.i0(exitSlot)
                }
                val exitState = exitSlot as w0_2<q0_2>
                // Mirrors the enter logic but merges while the target is not Visible, and joins
                // the b flags with or, so a true in either spec stays true.
                if (childState.D0() == childTarget.value && childState.D0() == visibleState) {
                    if (childTransition.g()) {
                        exitState.value = exit
                    } else {
                        exitState.value = q0_2.b
                    }
                } else if (childTarget.value != visibleState) {
                    val previous = exitState.value.a
                    val requested = exit.a
                    val fade = requested.a
                    exitState.value = q0_2(y0_2(if (fade == null) previous.a else fade, null,
                        requested.b || previous.b, previous.c + requested.c))
                }
                val exitValue = exitState.value
                val enterData = enterValue.a
                val exitData = exitValue.a
                composer.X(-821278096)
                composer.q(false)
                composer.X(-821099041)
                composer.q(false)
                composer.X(-820883777)
                composer.q(false)
                // an alpha animation is only needed when enter or exit fades
                val alpha = if (enterData.a != null || exitData.a != null) {
                    composer.X(-675389204)
                    val converter = z1_2.a
                    var label = composer.M()
                    if (label === empty) {
                        label = "Built-in alpha"
                        composer.i0("Built-in alpha")
                    }
                    val created = w1_2.a(childTransition, converter, label as String, composer, 384, 0)
                    composer.q(false)
                    created
                } else {
                    composer.X(-675252433)
                    composer.q(false)
                    null
                }
                composer.X(-675057009)
                composer.q(false)
                composer.X(-674835793)
                composer.q(false)
                // The two h(null) calls always pass null, matching the null arguments given to
                // f0_2, so only alpha, enterValue, exitValue or childTransition can trigger a
                // rebuild.
                val blockChanged = composer.h(alpha) or composer.f(enterValue) or composer.f(exitValue) or
                    composer.h(null) or composer.f(childTransition) or composer.h(null)
                var block = composer.M()
                if (blockChanged || block === empty) {
                    block = f0_2(alpha, null, childTransition, enterValue, exitValue, null)
                    composer.i0(block)
                }
                val graphicsBlock = block as f0_2
                val clipChanged = composer.g(true)
                val layerKey = i0_2.i
                val layerChanged = clipChanged or composer.f(layerKey)
                var layerSlot = composer.M()
                if (layerChanged || layerSlot === empty) {
                    layerSlot = j0_2(true, layerKey)
                    composer.i0(layerSlot)
                }
                val layerBlock = layerSlot as Function1<Any?, Unit>
                val companion = j_2.a
                val transitionModifier = androidx.compose.ui.graphics.a_2.a(companion, layerBlock)
                    .N(EnterExitTransitionElement(childTransition, enterValue, exitValue, layerKey, graphicsBlock))
                composer.X(1581766416)
                composer.q(false)
                val combinedModifier = modifier.N(transitionModifier.N(companion))
                var policySlot = composer.M()
                if (policySlot === empty) {
                    policySlot = a0.v_2(scope)
                    composer.i0(policySlot)
                }
                val measurePolicy = policySlot as a0.v_2
                // hashCode is written with setHash when composer.S is true or composer.M() differs
                // from it, so an unchanged hash is not written again.
                val hashCode = composer.T.hashCode()
                val locals = composer.l()
                val materialized = pi.t1_2.C(combinedModifier, composer)
                val constructor = d2.f_2.b
                // emit the layout node holding the content
                composer.b0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.l0()
                }
                v_2.s(measurePolicy, d2.f_2.e, composer)
                v_2.s(locals, d2.f_2.d, composer)
                val setHash = d2.f_2.f
                if (composer.S || composer.M() != hashCode) {
                    a0.a_2.v(hashCode, composer, hashCode, setHash)
                }
                v_2.s(materialized, d2.f_2.c, composer)
                // content receives the same b0_2 scope that the measure policy a0.v_2 was built
                // from, with a fixed changed value of 48.
                content.invoke(scope, composer, 48)
                composer.q(true)
                composer.q(false)
            }
            composer.q(false)
        }
    }
    // w_2 captures changed rather than dirty, so bits worked out on this pass do not carry into
    // the next.
    val scopeUpdate = composer.s()
    if (scopeUpdate != null) {
        scopeUpdate.d = w_2(transition, visible, modifier, enter, exit, shouldDispose, content, changed)
    }
}

/**
 * Returns Visible when visible accepts targetState. Otherwise it returns PostExit or PreEnter,
 * depending on whether the parent's current state counts as visible. With transition.g() true,
 * that check reads D0() directly. Otherwise it reads a stored flag that turns true once D0() is
 * visible and is never set back here. Example without g(): current once visible and target hidden
 * gives PostExit, while both never visible gives PreEnter.
 */
fun <T> b(transition: t1_2<T>, visible: Function1<T, Boolean>, targetState: T, composer: o_2): e0 {
    composer.T(transition, -902048200, 0, null)
    val seeking = transition.g()
    val transitionState = transition.a
    var result = e0.PreEnter
    val postExit = e0.PostExit
    val visibleState = e0.Visible
    if (seeking) {
        composer.X(2101296683)
        composer.q(false)
        if (visible.invoke(targetState)) {
            result = visibleState
        } else if (visible.invoke(transitionState.D0())) {
            result = postExit
        }
    } else {
        composer.X(2101530516)
        var slot = composer.M()
        if (slot === k_2.a) {
            slot = androidx.compose.runtime.d_2.h(false)
            composer.i0(slot)
        }
        // remembers whether the current state was ever visible
        val hasBeenVisible = slot as w0_2<Boolean>
        if (visible.invoke(transitionState.D0())) {
            hasBeenVisible.value = true
        }
        if (visible.invoke(targetState)) {
            result = visibleState
        } else if (hasBeenVisible.value) {
            result = postExit
        }
        composer.q(false)
    }
    composer.q(false)
    return result
}
