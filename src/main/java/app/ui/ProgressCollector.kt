/*
 * While the scope is active, each value received from the owner's channel is passed to
 * owner.update with the tracker and two fixed dp sizes converted to pixels.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

private class ProgressCollector(private val owner: ProgressOwner) {

    suspend fun run(coroutineScope: CoroutineScope) {
        try {
            while (coroutineScope.coroutineContext.isActive) {
                val u = owner.channel.receive()
                val value = owner.density.dpToPx(DefaultElevation)
                val value2 = owner.density.dpToPx(MinHeight)
                owner.update(owner.tracker, u, value, value2)
            }
        } finally {
            // This also runs on cancellation or failure, so job is cleared however the loop ends.
            owner.job = null
        }
    }
}
