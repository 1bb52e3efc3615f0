/*
 * Runs a SuspendTask as a two-argument suspend lambda while a companion job, launched in the given
 * scope, stays active, and cancels that job once the task returns or fails. The field value first
 * holds the scope passed to create and then the launched job across a suspension, so the label-1
 * branch can reach the job on resume.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SuspendRunner(
    val task: SuspendTask,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    KotlinContinuation,
    Function2<CoroutineScope, Continuation<Any?>, Any?> {

    override fun create(completion: Continuation<*>, value: Any?): Continuation<Any?> {
        val runner = SuspendRunner(task, completion as Continuation<Any?>)
        runner.value = value
        return runner
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(completion, scope) as SuspendRunner).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val job: Job
        try {
            if (label != 0) {
                if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                job = value as Job
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    job.cancel(null)
                    throw e
                }
                return processResult(result, job)
            }
            ResultChecks.throwOnFailure(result)
            job = CoroutineBuilders.launchDefault(value as CoroutineScope, null, LaunchedBlock(2, null), 3)
            val next = try {
                val task = this.task
                // The job is stored before the task is invoked, so a later resume can cancel it;
                // label 1 marks that resume.
                value = job
                label = 1
                task.invoke(this)
            } catch (e: Throwable) {
                job.cancel(null)
                throw e
            }
            if (next === suspended) {
                return suspended
            }
            return processResult(next, job)
        } catch (undeclared: Throwable) {
            throw rethrow(undeclared)
        }
    }

    /**
     * Casts the task output to TaskResult and cancels the job whether or not the cast succeeds.
     */
    private fun processResult(o: Any?, job: Job): Any? {
        val taskResult: TaskResult
        try {
            taskResult = o as TaskResult
        } catch (e: Throwable) {
            job.cancel(null)
            throw e
        }
        job.cancel(null)
        return taskResult
    }

    /**
     * Declared to return RuntimeException so that throw rethrow(...) type-checks, but it throws
     * the original throwable itself.
     */
    private fun rethrow(thrown: Throwable): RuntimeException {
        throw thrown
    }

    var label = 0
    var value: Any? = null
}
