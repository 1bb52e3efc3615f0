/*
 * Loops over pointer events, awaiting a Main-pass event and then a Final-pass event each round,
 * and keeps the tracked pointer in firstState and its newest change in secondState. The loop
 * condition is checked only at the end of a round, so the tracking update below still runs in the
 * round that sets done.
 */
package app.ui

/**
 * 选择态更新协程。
 *
 * 循环读取 Main 与 Final 阶段的指针事件，直到所有指针抬起、有变化被消费或越界、
 * 或事件被标记为止；期间维护当前跟踪的指针变化。
 */
class SelectionUpdateCoroutine(
    /** 事件被标记时置为 true */
    private val stopFlag: BooleanFlag,
    /** 当前跟踪的指针变化 */
    private val firstState: StateHolder2,
    /** 与跟踪指针 id 相同的最新变化 */
    private val secondState: StateHolder2,
) {
    suspend fun run(scope: PointerScope) {
        var done = false

        while (!done) {
            val event = scope.awaitEvent(PointerPass.Main)
            // An empty change list also ends the loop, because all on an empty list is true.
            if (event.changes.all { PointerChangeChecks.changedToUp(it) }) {
                done = true
            }
            if (event.changes.any {
                    it.isConsumed() || PointerChangeChecks.isOutOfBounds(it, scope.node.boundsSize, scope.touchPadding())
                }) {
                done = true
            }
            if (PointerEventFlags.isFlagged(event)) {
                stopFlag.value = true
                done = true
            }

            val finalEvent = scope.awaitEvent(PointerPass.Final)
            if (finalEvent.changes.any { it.isConsumed() }) {
                done = true
            }

            if (PointerEventChecks.isPointerUp(event, (firstState.value as PointerChange).id)) {
                // 跟踪的指针已抬起，改为跟踪另一个仍按下的指针
                val pressed = event.changes.firstOrNull { it.pressed }
                if (pressed == null) {
                    done = true
                } else {
                    firstState.value = pressed
                    secondState.value = pressed
                }
            } else {
                // Becomes null when no change in this event carries the tracked pointer's id.
                secondState.value = event.changes.firstOrNull { it.id == (firstState.value as PointerChange).id }
            }
        }
    }
}
