package app.ui

/**
 * 以 [flow] 与 [argument] 调用 [parent] 持有的挂起回调。
 */
class ObserveCollectCoroutine(
    private val parent: ScopedRunNode,
    private val flow: ValueCallback,
    private val argument: Any?
) {

    suspend fun run() {
        parent.block(flow, argument)
    }
}
