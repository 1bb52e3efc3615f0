package app.ui;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class SemanticsExt {

    public static final AtomicInteger idCounter;

    public static ChainedElement appendSemantics(ChainedElement modifier, Function1 properties) {
        return appendSemantics(modifier, false, properties);
    }

    static {
        AtomicInteger atomicInteger = new AtomicInteger(0);
        idCounter = atomicInteger;
    }

    public static final ChainedElement appendSemantics(ChainedElement modifier, boolean mergeDescendants, Function1 properties) {
        return modifier.then(new AppendedSemanticsElement(properties, mergeDescendants));
    }
}
