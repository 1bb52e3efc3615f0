package app.ui;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A semantics block that describes a node by a text (kind 3: its content description). */
public final class SemanticsBlock implements Function1 {
    public final int kind;
    public final String description;

    public SemanticsBlock(int kind, String description) {
        this.kind = kind;
        this.description = description;
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsConfig) receiver).set(SemanticsProperties.ContentDescription, Collections.singletonList(description));
        return Unit.INSTANCE;
    }
}
