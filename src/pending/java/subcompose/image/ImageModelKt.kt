/*
 * Turns any model into an ia.i_2. A value that already is one passes through. Otherwise one is
 * built with ia.h_2 from the current context and remembered under its keys, so recomposition
 * reuses it until a key changes.
 */
package subcompose.image

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import subcompose.image.n_2

val ZeroConstraints = y2.b_2.g(0, 0, 0, 0)
val defaultTransform = ja.e_2(ja.h_2.c)

@Composable
fun rememberImageModel(
    model: Any?,
): ia.i_2 {
    return when (model) {
        is ia.i_2 -> model
        else -> {
            val context = LocalContext.current
            remember(context, model) {
                val builder = ia.h_2(context)
                builder.c = model
                builder.a()
            }
        }
    }
}

@Composable
fun rememberImageRequest(
    model: Any?,
    contentScale: b2.i_2,
): ia.i_2 {
    // An ia.i_2 whose A.a is set is returned unchanged before any remember call runs; the
    // interceptor is chosen only for other models.
    if (model is ia.i_2 && model.A.a != null) return model
    // The interceptor depends on contentScale: b2.h_2.d selects the shared defaultTransform, and
    // any other scale uses a remembered n_2 instance.
    val interceptor: ja.i_2 = if (contentScale == b2.h_2.d) {
        defaultTransform
    } else {
        remember { n_2() }
    }
    return when (model) {
        is ia.i_2 -> {
            // The interceptor is one of the keys, so a contentScale change that swaps it rebuilds
            // the result.
            remember(model, interceptor) {
                val builder = ia.i_2.a(model)
                builder.r = interceptor
                builder.b()
                builder.a()
            }
        }
        else -> {
            val context = LocalContext.current
            remember(context, model, interceptor) {
                val builder = ia.h_2(context)
                builder.c = model
                builder.r = interceptor
                builder.b()
                builder.a()
            }
        }
    }
}
