package app.ui;

import kotlin.jvm.functions.Function1;

/** The block that sets a placed layout's graphics layer properties (run on the layer's scope). */
public interface LayerBlock extends Function1 {
}
