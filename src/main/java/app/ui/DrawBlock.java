package app.ui;

import kotlin.jvm.functions.Function1;

/** What a graphics layer records (Compose's {@code DrawScope.() -> Unit}): invoked with the draw scope. */
public interface DrawBlock extends Function1 {
}
