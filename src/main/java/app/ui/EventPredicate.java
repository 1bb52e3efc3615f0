package app.ui;

import kotlin.jvm.functions.Function1;

/** Decides for a motion event whether the interop view wants it ({@code Boolean} result). */
public interface EventPredicate extends Function1 {
}
