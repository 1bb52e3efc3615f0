package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Blocks that add nothing: {@link #SEMANTICS} gives a node semantics without properties of its own. */
public final class NoOpBlocks {
    public static final Function1 SEMANTICS = receiver -> Unit.INSTANCE;

    private NoOpBlocks() {
    }
}
