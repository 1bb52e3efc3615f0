// Stand-in for the top-level property androidx.compose.ui.platform.LocalContext, as Kotlin code imports
// it; written from the app's callers, not from the library's source. It is the local of
// AndroidCompositionLocals_androidKt (the Java stand-in) under its Kotlin name.
@file:JvmName("LocalContextKt")

package androidx.compose.ui.platform

import app.ui.SlotFactory

/** The context of the composition's host view. */
val LocalContext: SlotFactory
    get() = AndroidCompositionLocals_androidKt.LocalContext
