package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.TypeIntrinsics
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

// Names that only StartupManager.kt uses for types the app already has (one thing, one type).
typealias EqualizerPresetFactory = ViewModelFactory
typealias CreationDefaults = LazyRenderEffect
typealias ProfileSnapshot = app.ZaldeNex
typealias ProfileKey = AudioDeviceSlot
typealias CanvasTarget = GraphicsLayer
typealias DirectionMode = LayoutDirection2
typealias DensityInfo = DensityConverter
typealias Transform3 = TripleFunction
typealias PairTransform = TripleFunction

/** A cold flow as StartupManager sees it: each collector runs it anew. */
interface ValueFlow {
    suspend fun collect(collector: ValueCollector)
}

/** Normalizes a profile read at start-up ([SettingsSanitizer] does the work). */
object SnapshotNormalizer {
    fun normalize(snapshot: ProfileSnapshot): ProfileSnapshot = SettingsSanitizer.sanitize(snapshot)
}

/** The step of a combined flow: the two latest values go through [transform], the result to the collector. */
class CombineStep(@JvmField val transform: TripleFunction, @JvmField val completion: Continuation<Any?>?) {
    suspend fun emit(collector: ValueCollector, values: Array<Any?>) {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { transform.invoke(values[0], values[1], it) }
        suspendCoroutineUninterceptedOrReturn<Any?> { collector.invoke(result, it) }
    }
}

/** Helpers of StartupManager's merged roles. */
object CommonOps {
    /** The slot of the profile named [name]: a stored device's when the name is one, else the speaker's. */
    @JvmStatic
    fun createProfileKey(name: String, names: List<String>): ProfileKey =
        if (name in names) KeyFactory.profileKey(name) else AudioDeviceSlot.SPEAKER

    @JvmStatic
    fun isFunctionOfArity(arity: Int, value: Any?): Boolean = TypeIntrinsics.isFunctionOfArity(value, arity)

    /**
     * Collects [flows] together and, once each has a value, passes the latest values through [step]
     * to [collector] each time one of them changes. The flows are kotlinx flows ([StateSource]s).
     */
    @JvmStatic
    suspend fun combineFlows(collector: ValueCollector, step: CombineStep, flows: Array<ValueFlow>) {
        @Suppress("UNCHECKED_CAST")
        val sources = flows.map { it as Flow<Any?> }
        coroutineScope {
            launch {
                combine(sources) { it }.collect { values -> step.emit(collector, values) }
            }
        }
    }
}
