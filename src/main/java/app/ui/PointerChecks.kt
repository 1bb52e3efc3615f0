package app.ui

import android.os.Build
import android.view.MotionEvent
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The pointer helpers of Compose's gesture detectors under the names SelectionUpdateCoroutine.kt
// (the loop of awaitLongPressOrCancellation) gives them, on a node's pointer scope.

/** The passes of a pointer event. */
typealias PointerPass = EventPass

/** awaitPointerEvent(pass): the next event that reaches the node; its changes are [PointerChange]s. */
suspend fun PointerScope.awaitEvent(pass: EventPass): PointerInputEvent<PointerChange> =
    suspendCoroutineUninterceptedOrReturn { awaitEvent(pass, it) }

/** The pointer-input node a pointer scope is. */
val PointerScope.node: PointerInputNode get() = this as PointerInputNode

/** The size of the node's layout (packed ints, width high). */
val SizedNode.boundsSize: Long get() = packedSize

/**
 * Compose's extendedTouchPadding: how far outside its bounds a pointer still counts as on the node,
 * half of what the node lacks of the 48dp minimum touch target (in the node's density) on each axis (packed floats).
 */
fun PointerScope.touchPadding(): Long {
    val minimum = 48f * node.layoutNode.density.density
    val size = node.boundsSize
    val horizontal = maxOf(0f, minimum - (size shr 32).toInt()) / 2f
    val vertical = maxOf(0f, minimum - size.toInt()) / 2f
    return (horizontal.toRawBits().toLong() shl 32) or (vertical.toRawBits().toLong() and 0xFFFFFFFFL)
}

object PointerChangeChecks {
    /** Compose's changedToUp: the pointer went up in this event and nobody consumed that. */
    @JvmStatic
    fun changedToUp(change: PointerChange): Boolean = change.changedToUp()

    /** Compose's isOutOfBounds: the pointer is outside [size] (packed ints) widened by [padding] (packed floats). */
    @JvmStatic
    fun isOutOfBounds(change: PointerChange, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((change.position shr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val padX = Float.fromBits((padding shr 32).toInt())
        val padY = Float.fromBits(padding.toInt())
        return x < -padX || x > (size shr 32).toInt() + padX || y < -padY || y > size.toInt() + padY
    }
}

object PointerEventFlags {
    /** Compose's isDeepPress: the platform classified the event as a deep press, which ends a long-press wait at once. */
    @JvmStatic
    fun isFlagged(event: PointerInputEvent<*>): Boolean =
        Build.VERSION.SDK_INT >= 29 && event.motionEvent?.classification == MotionEvent.CLASSIFICATION_DEEP_PRESS
}

object PointerEventChecks {
    /** Compose's PointerEvent.isPointerUp(id): the pointer is not down in [event] (or not in it at all). */
    @JvmStatic
    fun isPointerUp(event: PointerInputEvent<PointerChange>, id: Long): Boolean =
        event.changes.firstOrNull { it.id == id }?.pressed != true
}
