package app.ui;

import kotlin.jvm.functions.Function1;

/** A callback of a converted value: the magnifier's size-changed callback (its size in dp, packed). */
public interface ConverterLambda extends Function1 {
}
