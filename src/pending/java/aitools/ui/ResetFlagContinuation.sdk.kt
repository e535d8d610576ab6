// SDK-internal kind of the R8-merged ResetFlagContinuation (AndroidX, obfuscated j0 task runner), cut out verbatim: nothing in the app constructs it; it waits here (README).

// imports used only by these kinds
import j0.TaskHolder

// from ResetFlagContinuation.create(): kind 1
            1 -> ResetFlagContinuation((this.target as TaskHolder), this.token, completion, 1)

// from ResetFlagContinuation.invoke(): kind 1
            1 -> (this.create(p1, p2) as ResetFlagContinuation).invokeSuspend(Unit)

// from ResetFlagContinuation.invokeSuspend(): kind 1
            1 -> {
                val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1) throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    c_2.K(result)
                } else {
                    c_2.K(result)
                    val runner = (target as TaskHolder).runner
                    this.label = 1
                    // Nothing follows this call, so this branch ends with Unit whether or not it
                    // suspends.
                    if (runner.runTask(token, this) == coroutineSuspended)
                        return coroutineSuspended
                }
            }
