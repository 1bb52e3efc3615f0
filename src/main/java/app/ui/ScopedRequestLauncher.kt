package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Switches to the main dispatcher and runs [delegate] for [scope] there.
 */
internal class ScopedRequestLauncher(
    private val scope: RequestScope,
    private val delegate: suspend (ContextualState) -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(provider: CoroutineScope) {
        // The caller suspends until the block finishes on the main dispatcher; the caller's scope
        // goes along as provider.
        withContext(Dispatchers.Main, ScopedBlock(scope, provider, delegate))
    }
}
