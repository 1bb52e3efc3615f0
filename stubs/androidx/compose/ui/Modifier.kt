// Stand-in for androidx.compose.ui.Modifier as Kotlin code names it (Modifier.Node); written from the
// app's callers, not from the library's source. The app's modifier chain is app.ui.ChainedElement and
// its nodes extend app.ui.DelegatingBase: Modifier.Node is that node base under its Kotlin name.
package androidx.compose.ui

import app.ui.DelegatingBase

interface Modifier {
    /** A node of the modifier chain, attached to a layout node while its modifier is applied. */
    abstract class Node : DelegatingBase() {
        /** Whether the node is redrawn when it is attached or updated (Compose's property name). */
        open val shouldAutoInvalidate: Boolean
            get() = true

        final override fun shouldAutoInvalidate(): Boolean = shouldAutoInvalidate
    }
}
