// App kind of the R8-merged TaskCoroutine that nothing in the program constructs (the screens do this work themselves); it waits here (README).

// imports used only by this kind
import com.brivaza.global.alledor.ui.main.videonew.result.ResultVideoSuccessFragment
import dispatch.MainLoader

// from TaskCoroutine.create(): task 16
            16 -> TaskCoroutine(primary as ResultVideoSuccessFragment?, secondary as String?, completion, 16)

// from TaskCoroutine.invokeSuspend(): task 16
            16 -> {
                val suspended = zq.a_2.COROUTINE_SUSPENDED
                if (state != 0) {
                    if (state != 1) throw IllegalStateException(RESUME_ERROR)
                    checkResult(result)
                } else {
                    checkResult(result)
                    val main = MainLoader.main
                    val block = androidx.lifecycle.l(primary as ResultVideoSuccessFragment?, secondary as String?, null, 15)
                    state = 1
                    if (CoroutineCalls.withContext(main, block, this) === suspended) return suspended
                }
                return Unit
            }
