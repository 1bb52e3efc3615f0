package app.ui;

import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A semantics block that gives a node a text as its content description (kind 0: a chart's text,
 * kind 1: a setting row's title).
 */
public final class DispatchCallback implements Function1, ValueCallback {
    public final int kind;
    public final String text;

    public DispatchCallback(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object receiver) {
        SemanticsProperties.ContentDescription.setValue((PromptSink) receiver, Collections.singletonList(this.text));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver, ResultSink continuation) {
        return invoke(receiver);
    }
}
