package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * What a settings slider does while it moves: the latest change callback ({@link #callback}'s value) hears the edited
 * settings ({@link #draft}'s value with the slider's value in the field {@link #kind} names). Kinds 1–4 edit a
 * {@link ScrollFlags}, the others a {@link ProfileConfig}; the first commit's body for these kinds stands in
 * {@link ValueChangeCallback} (its second piece), under that name.
 */
public final class TextStyleUpdater implements Function1, ValueCallback {
    public final MutableValue callback;
    public final MutableValue draft;
    public final int kind;

    public TextStyleUpdater(MutableValue callback, MutableValue draft, int kind) {
        this.callback = callback;
        this.draft = draft;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return new ValueChangeCallback(this.callback, this.draft, this.kind).invoke(value);
    }

    /** As a collector (the name some sliders take their change callback by): the same change. */
    @Override
    public Object invoke(Object value, ResultSink continuation) {
        return invoke(value);
    }
}
