/*
 * Consumes values from the owner's intensities channel and passes each one to the owner's action
 * until the owner's levelMask counter reaches zero. invoke wraps the current coroutine context in
 * a scope and hands it to run.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext

private class ConcurrentJobRunner(private val owner: VectorAnimation) : suspend (Any?) -> Unit {

    /** The shape VectorAnimation (Java) calls, with the continuation a suspend lambda's constructor takes. */
    constructor(owner: VectorAnimation, completion: Continuation<*>?) : this(owner)

    override suspend fun invoke(scope: Any?) = run(CoroutineScope(coroutineContext))

    suspend fun run(coroutineScope: CoroutineScope) {
        // The count must be positive on entry. Starting at zero, decrementAndGet would go
        // negative, never equal zero, and the loop would not stop.
        if (!(owner.levelMask.get() > 0)) throw IllegalStateException("Check failed.")
        while (true) {
            owner.scope.coroutineContext.ensureActive()
            val action = owner.action
            val channel = owner.intensities
            action(channel.receive())
            // Each handled value counts down by one, so the loop stops once the last outstanding
            // value is processed.
            if (owner.levelMask.decrementAndGet() == 0) return
        }
    }
}
