package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.coroutineContext

/** The task a [SuspendRunner] runs: a suspend function of no arguments, called with its continuation. */
typealias SuspendTask = kotlin.jvm.functions.Function1<Any?, Any?>

/** Receives the elements a [SlotScanCoroutine] walks, one at a time (a sequence builder's yield). */
interface ElementYielder {
    suspend fun yieldElement(element: Any?)
}

/** A scatter set as [SlotScanCoroutine] walks it. */
class DataTable(@JvmField val slotTable: ObjectSet)

/** Runs a request for [scope] with a state bound to the coroutine context it runs in. */
class ScopedBlock(
    private val scope: RequestScope,
    private val provider: CoroutineScope,
    private val delegate: suspend (ContextualState) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(runScope: CoroutineScope) {
        delegate(ContextualState(scope.state, coroutineContext))
    }
}

/**
 * Lets a Kotlin class extend the app's Java [SuspendLambda]: Kotlin doesn't take the Java
 * `resumeWith(Object)` of [ContinuationBase] as `Continuation.resumeWith(Result)`, so the class takes
 * it from here; it runs [ContinuationBase.resumeLoop] with the outcome as the app boxes it.
 */
interface KotlinContinuation : Continuation<Any?> {
    override fun resumeWith(result: kotlin.Result<Any?>) =
        (this as ContinuationBase).resumeLoop(result.fold({ it }, { Failures.create(it) }))
}

/** Records one stored setting of a repair run (LoaderCoroutine kind 1): [key] is the check's name. */
fun RepairLog.put(key: Any?, result: CleanupResult) = record(key.toString(), result)

/** A clean-up result from a stored value: it changed something where the value is `true`. */
fun CleanupResult(changed: Any?, details: Any?, defaults: Int): CleanupResult =
    CleanupResult(changed == true, details, defaults)

// ConcurrentJobRunner.kt's names for the parts of the actor it drains (VectorAnimation's merged fields).
internal val VectorAnimation.levelMask: java.util.concurrent.atomic.AtomicInteger
    get() = endVelocityVector as java.util.concurrent.atomic.AtomicInteger
internal val VectorAnimation.scope: ContextProvider get() = source as ContextProvider
internal val VectorAnimation.intensities: ActorQueue get() = ActorQueue(velocityVector as Tracker)
internal val VectorAnimation.action: suspend (Any?) -> Unit
    get() = { item -> suspendCoroutineUninterceptedOrReturn<Any?> { (valueVector as ItemHandler).invoke(item, it) } }

/** The app context of a scope, as kotlinx names a scope's context. */
internal val ContextProvider.coroutineContext: CompositionRef get() = context

/** Throws the cancellation of the job in this app context, if it was cancelled. */
internal fun CompositionRef.ensureActive() = CoroutineBuilders.ensureActive(this)

/** An app channel as a queue its actor takes items from, suspending while it is empty. */
class ActorQueue(private val channel: Tracker) {
    // Tracker's suspending receive(Continuation) shares its name with the polling receive(); Kotlin can only
    // reach the first through the mode-taking form (mode 0: a plain receive, throwing once closed).
    suspend fun receive(): Any? = suspendCoroutineUninterceptedOrReturn { channel.receive(it, 0, null) }
}

/** Animatable.animateTo(target, spec) from Kotlin (AnimateValueRunner): the app's Java launchLatest with its other defaults. */
suspend fun StateStore.launchLatest(targetValue: Any?, spec: VectorSpec?): Any? =
    suspendCoroutineUninterceptedOrReturn { StateStore.`launchLatest$default`(this, targetValue, spec, null, null, ContinuationBase.asSink(it), 12) }
