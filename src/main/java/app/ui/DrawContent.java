package app.ui;

import kotlin.jvm.functions.Function1;

/** The block that draws a layer's content on a canvas. */
public interface DrawContent extends Function1 {
}
