package app.ui;

import kotlin.jvm.functions.Function1;

/** A function from a number to a number (a colour space's transfer function): invoke(Double) returns a Number. */
public interface DoubleLambda extends Function1 {
}
