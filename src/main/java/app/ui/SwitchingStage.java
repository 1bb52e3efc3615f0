package app.ui;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * The result of a subcompose measure pass: the measured layout, which on placement lets the slots
 * composed in this pass stay and frees the rest for reuse.
 */
public final class SwitchingStage implements MeasureResult {
    public final MeasureResult measured;
    public final ContentSpec spec;
    public final int count;
    public final MeasureResult delegate;
    public final int kind;

    public SwitchingStage(MeasureResult measured, ContentSpec spec, int count, MeasureResult delegate, int kind) {
        this.measured = measured;
        this.spec = spec;
        this.count = count;
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public final void place() {
        this.delegate.place();
        if (this.kind == 1) {
            this.spec.reusableCount = this.count;
        } else {
            this.spec.approachIndex = this.count;
        }
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Function1 rulers() {
        return this.delegate.rulers();
    }

    @Override
    public final Map alignmentLines() {
        return this.delegate.alignmentLines();
    }
}
