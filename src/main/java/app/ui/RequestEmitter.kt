package app.ui

import kotlinx.coroutines.CoroutineScope

/**
 * Runs [flow] with a [ContextualState] built from [requester] and the caller's coroutine context.
 */
internal class RequestEmitter(
    private val flow: suspend (ContextualState) -> Unit,
    private val requester: MutableValue
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(provider: CoroutineScope) {
        // Each call builds a new ContextualState that carries the invoking scope's coroutine
        // context.
        flow(ContextualState(requester, provider.coroutineContext))
    }
}
