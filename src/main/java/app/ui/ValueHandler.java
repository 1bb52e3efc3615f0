package app.ui;

import kotlin.jvm.functions.Function1;

/** A slider's value callback or formatter: a one-argument function. */
public interface ValueHandler extends Function1 {
}
