/*
 * Runs as a two-argument suspend lambda that animates the host's animatable to the negation of its
 * current value, then sets the host's boolean state to false and runs the end callback.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimateThenRun(
    val scope: AnimationHost,
    val onEnd: Runnable,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion),
    KotlinContinuation,
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Unit> {
        return AnimateThenRun(scope, onEnd, completion as Continuation<Unit>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(completion, scope) as AnimateThenRun).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val animatable = scope.animatable
            // The label is set before the call so that a resume after suspension enters the
            // label-1 branch and goes straight to the end actions.
            label = 1
            // The target is the current value negated, so 0.3 animates to -0.3 and 0 stays at 0.
            val targetValue = 0.0f - animatable.value
            val outcome = animatable.animateTo(targetValue, this)
            if (outcome == suspended) {
                return suspended
            }
            // fall through
        }
        val holder = scope.state
        (holder.value as BooleanState).setValue(false)
        onEnd.run()
        return unit
    }

    var label = 0
}
