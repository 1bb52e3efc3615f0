package app.ui

// Names ComposeHelpers.kt gives types the app already has (one thing, one type).
typealias ComposerSlots = Composers
typealias FloatStateHolder = AnimatableFloat
typealias LayoutDir = LayoutDirection2
typealias ModifierSupport = Preconditions

/** The marker a suspend function returns when it suspended (kotlin's, which Kotlin code can't name as an enum). */
object SuspendMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

// More of ComposeHelpers.kt's names for things the app has.
typealias VectorIcon = ParagraphStyleKey
typealias VectorIconBuilder = ImageVectorBuilder
typealias SolidFill = SolidBrush
typealias IconPath = IconPathBuilder
typealias StyledRange = ItemRange
typealias LinkMarker = DelegatingHolder
typealias StoreOwner = ViewModelStoreHolder
typealias FactoryOwner = app.BaseActivity
typealias ViewModelExtras = LazyRenderEffect
typealias MutableViewModelExtras = MutableModelExtras
typealias ScopeJob = Job2
typealias CompletedFailure = FailedState
typealias ByteSeq = ByteSlice

/** ComposeHelpers.kt's `Callback`: a one-argument function (the app's Java `Callback` is a draw callback). */
typealias LevelCallback = (Any?) -> Any?

/** An image-vector builder with the default tint; [autoMirror] as named. */
fun VectorIconBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    autoMirror: Boolean = false,
): ImageVectorBuilder =
    ImageVectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, 0L, 0, autoMirror, 96)

/** The fill of the material icons. */
object IconColors {
    @JvmField
    val fill: Long = Color3.BLACK
}

/** A new int state (Compose's mutableIntStateOf): the app's int state is AnimationSpec(int), which the slider's drag reads. */
fun IntStateHolder(value: Int): IntStateHolder = AnimationSpec(value)

fun Composer.changedObject(value: Any?): Boolean = changed(value)

fun Composer.changedLong(value: Long): Boolean = changed(value)

/** Ends the current group, or the current node where [isNode]. */
fun Composer.endGroup(isNode: Boolean) = end(isNode)

/** The entries of creation extras (the map the merged class keeps in its cache). */
@Suppress("UNCHECKED_CAST")
val LazyRenderEffect.map: MutableMap<Any?, Any?>
    get() = cache as MutableMap<Any?, Any?>

/** Proposes [proposed] as the job's final state: the state once it completed, else that it waits on children. */
fun Job2.makeCompletingOnce(proposed: Any?): Any? {
    makeCompleting(proposed)
    return if (isCompleted) state else RuntimeKeys.completingWaitingChildren
}

/** The keys of the view-model creation extras an activity supplies, and the job-completion marker. */
object RuntimeKeys {
    @JvmField
    val savedStateOwnerKey: Any = "androidx.lifecycle.SavedStateHandlesProvider.SAVED_STATE_REGISTRY_OWNER_KEY"

    @JvmField
    val storeOwnerKey: Any = "androidx.lifecycle.SavedStateHandlesProvider.VIEW_MODEL_STORE_OWNER_KEY"

    @JvmField
    val defaultArgsKey: Any = "androidx.lifecycle.SavedStateHandlesProvider.DEFAULT_ARGS_KEY"

    /** What [makeCompletingOnce] gives while the job still waits on its children. */
    @JvmField
    val completingWaitingChildren: Any = Any()

    /** The value of a completed job's state (the app's job keeps it unboxed). */
    @JvmStatic
    fun unboxState(state: Any?): Any? = state
}

object ApplicationKeys {
    @JvmField
    val APPLICATION: Any = "androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY"
}

/** Creation extras with nothing in them. */
class EmptyExtras private constructor() : LazyRenderEffect() {
    override fun createRenderEffect(): android.graphics.RenderEffect =
        throw UnsupportedOperationException("creation extras make no render effect")

    companion object {
        @JvmField
        val INSTANCE = EmptyExtras()
    }
}

/** The shape of the level track. */
object TrackShapes {
    @JvmStatic
    fun shape(): RoundedShape = Shapes.shape
}

/** The level slider's helpers: its latest value as state, and its accessibility semantics. */
object SliderSupport {
    @JvmStatic
    fun rememberLatest(value: Any?, composer: Composer): MutableValue = States.rememberUpdatedState(value, composer)

    /**
     * A slider's semantics on [modifier]: its description, its value as text and its range (disabled unless
     * [enabled]). The app's semantics have no set-progress action, so [onValueChange] is not offered there.
     */
    @JvmStatic
    fun semantics(
        modifier: ChainedElement?, value: Float, range: FloatRange, enabled: Boolean, description: String,
        stateText: String, onValueChange: LevelCallback, steps: Any?, defaults: Int,
    ): ChainedElement = Semantics.semantics(modifier ?: EmptyModifier.INSTANCE, true) { receiver ->
        val semantics = receiver as PromptSink
        semantics.set(SemanticsProperties.ContentDescription, description)
        semantics.set(SemanticsProperties.StateDescription, stateText)
        semantics.set(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo(value, range, 0))
        if (!enabled) {
            semantics.set(SemanticsProperties.Disabled, Unit)
        }
        Unit
    }
}

/** Hands a slider's float value to a level callback as a whole level (kind 1: the slider semantics). */
class ValueChangeAdapter(private val onChange: LevelCallback, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = onChange(Math.round((value as Number).toFloat()))
}

/** Taps on the level track (kind 2): the level becomes where the tap lands, 0 to 100 across the track. */
class GestureAdapter(private val onChange: LevelCallback, private val kind: Int) :
    androidx.compose.ui.input.pointer.PointerInputEventHandler {
    override fun invoke(scope: FlowScope, continuation: ResultSink): Any? =
        GestureDetection.detect(scope, null, { position: Any? ->
            val width = (scope.packedSize shr 32).toInt()
            if (width > 0) {
                val x = java.lang.Float.intBitsToFloat(((position as Offset).packedValue shr 32).toInt())
                onChange(Math.round(x / width * 100.0f).coerceIn(0, 100))
            }
            Unit
        }, continuation, 1)
}
