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
