/*
 * Runs as a two-argument suspend lambda that receives its CoroutineScope argument through create,
 * builds a TargetTask from the owner and that scope, and starts it on the callback's session,
 * passing itself as the continuation that is resumed when the task finishes.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendDispatcher(
    val callback: SessionSource,
    val owner: TargetHandle,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
    KotlinContinuation,
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        val d = SuspendDispatcher(callback, owner, completion as Continuation<Unit>)
        d.value = value
        return d
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion, scope) as SuspendDispatcher).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = value as CoroutineScope
            val session = callback.session
            val task = TargetTask(owner, 2, scope)
            label = 1
            SessionRunner.start(session, task, this)
            // Suspension is returned whatever start did; the next resume lands in the label-1
            // branch, which only rethrows a failure and returns Unit.
            return suspended
        }
        return Unit
    }

    var label = 0
    var value: Any? = null
}
