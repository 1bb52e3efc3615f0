package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs [flow] with a [ContextualState] built from [requester] and the caller's coroutine context.
 */
internal class RequestEmitter(
    private val flow: suspend (ContextualState) -> Unit,
    private val requester: MutableValue
) : suspend (CoroutineScope) -> Unit {

    /** The shape EqualizerUi (Java) calls, with the continuation a suspend lambda's constructor takes. */
    constructor(flow: suspend (ContextualState) -> Unit, requester: MutableValue, completion: Continuation<*>?) :
        this(flow, requester)

    override suspend fun invoke(provider: CoroutineScope) {
        // Each call builds a new ContextualState that carries the invoking scope's coroutine
        // context.
        flow(ContextualState(requester, provider.coroutineContext))
    }
}
