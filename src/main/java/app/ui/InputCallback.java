package app.ui;

import kotlin.jvm.functions.Function1;

/** Called with an input connection when the editor closes it. */
public interface InputCallback extends Function1 {
}
