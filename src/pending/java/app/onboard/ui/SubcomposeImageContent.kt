/*
 * Emits one reusable layout node holding a single child, or skips to the group end when
 * shouldExecute declines. The node is created on first insertion and reused afterwards, and values
 * are handed to s0.v_2.s between opening and closing it.
 */
package app.onboard.ui

import androidx.compose.runtime.Composer

/**
 * SubcomposeAsyncImage 의 대체 콘텐츠: 가운데 정렬한 Box 안에 원형 진행 표시기를 그린다.
 */
class SubcomposeImageContent : kotlin.jvm.functions.Function4<y9.s_2, y9.f_2, Composer, Int, Unit> {
    override fun invoke(scope: y9.s_2, it: y9.f_2, composer: Composer, flags: Int) {
        // Runs when flags and 0x81 differ from 0x80; the bit from flags and 1 is passed along as
        // well.
        if (composer.shouldExecute(flags and 0x81 != 0x80, flags and 1)) {
            // Box 노드를 직접 만들고 측정 정책·로컬·수정자를 설정한다
            val boxAlignment = g0.m_2.e(e1.b_2.e, false)
            val localCompositionKey = composer.compoundKeyHash
            val localCompositionRoot = composer.currentCompositionLocalMap
            val localCompositionModifier = pi.t1_2.C(androidx.compose.foundation.layout.a_2.b, composer)
            val applierFactory = d2.f_2.b
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(applierFactory)
            } else {
                composer.useNode()
            }
            s0.v_2.s(boxAlignment, d2.f_2.e, composer)
            s0.v_2.s(localCompositionRoot, d2.f_2.d, composer)
            val materializer = d2.f_2.f
            // Runs on insertion or when the remembered value differs from compoundKeyHash, passing
            // the hash to a0.a_2.v as both key and value.
            if (composer.inserting || composer.rememberedValue() != localCompositionKey) {
                a0.a_2.v(localCompositionKey, composer, localCompositionKey, materializer)
            }
            s0.v_2.s(localCompositionModifier, d2.f_2.c, composer)
            val backgroundColor = l1.n_2.c(4287323382L)
            p0.j_2.a(androidx.compose.foundation.layout.a_2.h(e1.j_2.a, 20f), backgroundColor, 0.0f, 0L, 0, composer, 54)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
