// Stand-in for Material3's internal AnchoredDraggable helper `restartable(inputs, block)`, the only
// member the app's code calls (R8's short names: class `o`, method `o`); written from its callers
// (LoaderCoroutine, WrappedContinuation), not from the library's source.
package androidx.compose.material3.internal

import app.ui.Notifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

object o {
    /** Ends the loop of [o] once a run of the block has finished. */
    private class Finished : kotlinx.coroutines.CancellationException("restartable block finished")

    /**
     * Runs [block] with the value [inputs] computes, and again, cancelling the run before, each time
     * a snapshot state that [inputs] read changes to give a new value; returns once a run of the
     * block has finished.
     */
    @JvmStatic
    suspend fun o(inputs: Function0<Any?>?, block: Function2<Any?, Any?, Any?>?) {
        val changes = Channel<Unit>(Channel.CONFLATED)
        val notifier = Notifier { command -> (command as Function0<*>).invoke(); Unit }
        val onChanged: Function1<Any?, Unit> = { changes.trySend(Unit) }
        notifier.start()
        try {
            coroutineScope {
                var previous: Job? = null
                var last: Any? = changes
                while (true) {
                    var value: Any? = null
                    notifier.observeReads(this, onChanged) { value = inputs!!.invoke() }
                    if (value != last) {
                        last = value
                        previous?.cancelAndJoin()
                        val latest = value
                        previous = launch(start = CoroutineStart.UNDISPATCHED) {
                            suspendCoroutineUninterceptedOrReturn<Any?> { cont: Continuation<Any?> -> block!!.invoke(latest, cont) }
                            this@coroutineScope.coroutineContext[Job]?.cancel(Finished())
                        }
                    }
                    changes.receive()
                }
            }
        } catch (finished: Finished) {
        } finally {
            notifier.stop()
            notifier.clear()
        }
    }
}
