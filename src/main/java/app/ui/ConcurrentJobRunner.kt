package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

private class ConcurrentJobRunner(private val owner: VectorAnimation) {

    suspend fun run(coroutineScope: CoroutineScope) {
        if (!(owner.levelMask.get() > 0)) throw IllegalStateException("Check failed.")
        while (true) {
            owner.scope.coroutineContext.ensureActive()
            val action = owner.action
            val channel = owner.intensities
            action(channel.receive())
            if (owner.levelMask.decrementAndGet() == 0) return
        }
    }
}
