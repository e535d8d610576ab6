/*
 * Reports progress values and the remaining gap to a callback, suspending between steps, then runs
 * an ActionRunner. The slow phase moves one point per pass until the value reaches 99, then breaks
 * and runs the action. The second function first waits 500 ms and ramps quickly from 0.
 */
package app.style

import app.signature.ActionRunner
import kotlin.random.Random
import kotlinx.coroutines.delay

suspend fun animateProgressAndRun(runPress: ActionRunner, progressBar:(by: Int,second: Int) -> Unit) {
    val progressHandler = progressBar
    var startProgress = Random.nextInt(80, 86)
    val randomDelay = Random.nextInt(300, 421)
    val endProgress = 99
    // For example, a start of 82 and a delay of 350 give 35 passes and 17/35 ≈ 0.49, which
    // truncates to 0 and is raised to 1. Every start from 80 to 85 steps by 1, so the break ends
    // the loop.
    val increment = (endProgress - startProgress).toFloat() / (randomDelay / 10)
    for (i in 0 until (randomDelay / 10)) {
        progressHandler(startProgress, (endProgress - startProgress) * 10)
        delay(10 * 1000L)
        startProgress += increment.toInt().coerceAtLeast(1)
        if (startProgress >= endProgress) {
            startProgress = endProgress
            // reaching the end stops the loop and runs the action
            break
        }
    }
    runPress()
}

suspend fun animateProgressWithEntry(progressBar:(by: Int,second: Int) -> Unit, handler: ActionRunner) {
    val progressHandler = progressBar
    delay(500)
    var startProgress = Random.nextInt(80, 86)
    val fastDelay = 50L
    val endProgress = 99

    // The fast ramp reports 0 through startProgress inclusive, 50 ms apart. The slow phase then
    // reports startProgress again.
    for (i in 0..startProgress) {
        progressHandler(i, (endProgress - i) * 10)
        delay(fastDelay)
    }

    val randomDelay = Random.nextInt(400, 521)
    val increment = (endProgress - startProgress).toFloat() / (randomDelay / 10)

    for (i in 0 until (randomDelay / 10)) {
        progressHandler(startProgress, (endProgress - startProgress) * 10)
        delay(10 * 1000L)
        startProgress += increment.toInt().coerceAtLeast(1)
        if (startProgress >= endProgress) {
            startProgress = endProgress
            // reaching the end stops the loop and runs the handler
            break
        }
    }
    handler()
}
