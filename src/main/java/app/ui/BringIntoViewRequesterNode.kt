package app.ui

import androidx.compose.foundation.relocation.BringIntoViewRequesterImpl
import androidx.compose.ui.Modifier

/**
 * A [Modifier.Node] that registers itself with its [requester] while attached.
 */
internal class BringIntoViewRequesterNode : Modifier.Node() {

    /**
     * While this is null, attaching and detaching change no list.
     */
    var requester: BringIntoViewRequesterImpl? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun onAttach() {
        val current = requester
        // Re-register so this node is listed only once.
        current?.modifiers?.remove(this)
        current?.modifiers?.add(this)
        requester = current
    }

    /**
     * Detaching removes this node, so a detached node is no longer listed.
     */
    override fun onDetach() {
        requester?.modifiers?.remove(this@BringIntoViewRequesterNode)
    }
}
