package app.ui

import kotlin.coroutines.Continuation

/**
 * 按 [kind] 分派的三种任务：
 * - 0：以 [HasCallback] 与 [CallbackTarget] 启动回调监听；
 * - 1：读取 [SaveSlotStore] 中保存的键值，逐项写入 [Log2]；
 * - 其他：以给定回调更新 [SaveSlotStore]。
 */
class LoaderCoroutine(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : suspend () -> Any? {

    /** The shape SyncJob (Java) calls, with the continuation a suspend lambda's constructor takes. */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(first, second, kind)

    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> LoaderCoroutine(first, second, 0).run()
            1 -> LoaderCoroutine(first, second, 1).run()
            else -> LoaderCoroutine(first, second, 2).run()
        }
    }

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val owner = first as HasCallback
                androidx.compose.material3.internal.o.o(
                    OwnerLambda(owner, 0),
                    TargetBlock(second as CallbackTarget, owner, null)
                )
                return Unit
            }
            1 -> {
                val settings = SaveSlotStore((first as ContextHolder).context)

                for (entry in settings.asMap().mapValues { false }.entries) { // each stored setting read as it is: none changed
                    val key = entry.key
                    val value = entry.value
                    (second as RepairLog).put(key, CleanupResult(value, null, 6))
                }
                return CleanupResult(
                    false,
                    ListFactory.of(StringDecoders.decode(byteArrayOf(), byteArrayOf())),
                    3
                )
            }
            else -> {
                (first as SaveSlotStore).upgradeSlot(second as (Any?) -> Any?)
                return Unit
            }
        }
    }
}
