/*
 * One four-argument callback serves three jobs, chosen by ordinal. State and the arguments are
 * cast to the types each branch needs, so a wrong pairing of ordinal and state fails with a
 * ClassCastException.
 */
package app.onboard.ui

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import navactions.NavAction
import screeneffects.ScreenEffect

/**
 * 인자 네 개를 받는 서로 다른 콜백 세 가지를 [ordinal] 로 고른다:
 * 0 — 시작 화면 콘텐츠, 1 — SQLite 커서 생성, 그 외 — 글꼴 해석.
 */
class OnboardFactoryLambda(
    private val state: Any?,
    private val ordinal: Int,
) : kotlin.jvm.functions.Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (ordinal) {
        0 -> {
            val navController = state as v7.h0_2
            val composer = p3 as Composer
            // The ScreenEffect is created only on first composition and passed with a Unit key to
            // s0.v_2.f.
            var effect = composer.rememberedValue()
            if (effect === Composer.Empty) {
                effect = ScreenEffect(2, null, 1)
                composer.updateRememberedValue(effect)
            }
            s0.v_2.f(Unit, effect as suspend CoroutineScope.() -> Unit, composer)
            // The NavAction is rebuilt only when a different navController instance arrives.
            val invalid = composer.changedInstance(navController)
            var onNext = composer.rememberedValue()
            if (invalid || onNext === Composer.Empty) {
                onNext = NavAction(1, navController)
                composer.updateRememberedValue(onNext)
            }
            OnboardScreens.WelcomeScreen(null, onNext as () -> Unit, composer, 0)
            Unit
        }
        1 -> {
            val query = state as s8.e_2
            val driver = p2 as SQLiteCursorDriver?
            val editTable = p3 as String?
            val sqliteQuery = p4 as SQLiteQuery?
            query.D(t8.h_2(sqliteQuery!!))
            SQLiteCursor(driver, editTable, sqliteQuery)
        }
        else -> {
            val intrinsics = state as u2.c_2
            val fontFamily = p1 as q2.i_2?
            val fontWeight = p2 as q2.s_2
            val fontStyle = p3 as q2.o_2
            val fontSynthesis = p4 as q2.p_2
            // fontStyle and fontSynthesis are passed by their a fields, not as whole objects.
            val result = (intrinsics.e as q2.j_2).b(fontFamily, fontWeight, fontStyle.a, fontSynthesis.a)
            val typeface: Typeface
            // For a result other than q2.c0_2, intrinsics.j is replaced by a j7.k_2 built from the
            // result and the previous intrinsics.j, and that object's d field supplies the
            // Typeface.
            if (result !is q2.c0_2) {
                val tracker = j7.k_2(result, intrinsics.j)
                intrinsics.j = tracker
                typeface = tracker.d as Typeface
            } else {
                typeface = result.a as Typeface
            }
            typeface
        }
    }
}
