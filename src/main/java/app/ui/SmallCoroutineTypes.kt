package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.coroutineContext

/** The task a [SuspendRunner] runs: a suspend function of no arguments, called with its continuation. */
typealias SuspendTask = kotlin.jvm.functions.Function1<Any?, Any?>

/** Receives the elements a [SlotScanCoroutine] walks, one at a time (a sequence builder's yield). */
interface ElementYielder {
    suspend fun yieldElement(element: Any?)
}

/** A scatter set as [SlotScanCoroutine] walks it. */
class DataTable(@JvmField val slotTable: ObjectSet)

/** Runs a request for [scope] with a state bound to the coroutine context it runs in. */
class ScopedBlock(
    private val scope: RequestScope,
    private val provider: CoroutineScope,
    private val delegate: suspend (ContextualState) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(runScope: CoroutineScope) {
        delegate(ContextualState(scope.state, coroutineContext))
    }
}
