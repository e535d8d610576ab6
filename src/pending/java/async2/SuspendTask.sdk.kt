// SDK-internal kinds of the R8-merged SuspendTask (Coil compose AsyncImagePainter), cut out verbatim: nothing in the app constructs them; they wait here (README).

// from SuspendTask invoke()
            // Applies the painter's defaults to the request, executes it and wraps the result in a state
            4 -> {
                val painter = second as y9.j_2
                val request = param as ia.i_2
                val imageLoader = (painter.t as s0.b2_2).value as w9.f_2
                val builder = ia.i_2.a(request)
                builder.d = com.google.android.material.appbar.b_2(painter, 10)
                builder.b()
                val defined = request.A
                // Each default is applied only when the request left that field undefined, so
                // explicit values are kept.
                if (defined.a == null) {
                    builder.r = q.m_2(painter)
                    builder.b()
                }
                if (defined.b == null) {
                    val contentScale = painter.o
                    builder.s = if (contentScale != b2.h_2.b && contentScale != b2.h_2.c) ja.g_2.FILL else ja.g_2.FIT
                }
                // Any precision other than EXACT is replaced with INEXACT.
                if (defined.c != ja.d_2.EXACT) {
                    builder.e = ja.d_2.INEXACT
                }
                val updatedRequest = builder.a()
                val realLoader = imageLoader as w9.j_2
                // A target of type ka.a_2 runs in the caller's scope. Every other target runs on
                // Dispatchers.Main.immediate.
                val result = if (updatedRequest.c is ka.a_2) {
                    coroutineScope(k0.c_2(updatedRequest, realLoader, null, 13) as suspend CoroutineScope.() -> ia.j_2)
                } else {
                    withContext(Dispatchers.Main.immediate, w9.g_2(realLoader, updatedRequest, null, 2) as suspend CoroutineScope.() -> ia.j_2)
                }
                // Any result type other than these two throws NoWhenBranchMatchedException.
                when (result) {
                    is ia.p_2 -> y9.g_2(painter.j(result.a), result)
                    is ia.e_2 -> y9.e_2(result.a?.let { painter.j(it) }, result)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
