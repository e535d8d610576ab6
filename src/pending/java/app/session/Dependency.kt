/*
 * Pairs a countdown latch with an optional, later-assignable subscriber for one dependency.
 */
package app.session

import app.concurrent.Subscriber
import java.util.concurrent.CountDownLatch

data class Dependency(
    val latch: CountDownLatch,
    var subscriber: Subscriber? = null,
)
