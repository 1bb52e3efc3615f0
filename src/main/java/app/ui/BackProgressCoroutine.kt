/*
 * Reads a back gesture's progress, passes it through BackEasing's easing curve and forwards the
 * eased value to owner48.
 */
package app.ui

import android.window.BackEvent

/**
 * 预返回进度协程：把 [BackEvent] 的进度经缓动曲线变换后交给 [SaveSlotStore]。
 */
class BackProgressCoroutine(
    private val owner48: SaveSlotStore,
    private val backEvent: BackEvent,
) {
    suspend fun run() {
        val progress = backEvent.progress
        val eased = BackEasing.progressEasing.transform(progress)
        owner48.velocityState(eased)
    }
}
