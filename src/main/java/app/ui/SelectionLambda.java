/*
 * Publishes a selection handle's description to a receiver under SelectionKeys.handleInfo. The
 * description holds start or end, the packed position read from source on each call, left or
 * right, and whether that position is specified. Because the position is read when invoked, each
 * call publishes the current value rather than one captured at construction.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.SelectionHandleValue;
import kotlin.Unit;

public final class SelectionLambda extends LambdaBase implements Function1 {
    public final boolean alignLeft;
    public final boolean selectStart;
    public final LongSource source;

    public SelectionLambda(LongSource source, boolean selectStart, boolean alignLeft) {
        super(1);
        this.source = source;
        this.selectStart = selectStart;
        this.alignLeft = alignLeft;
    }

    @Override
    public final Object invoke(Object obj) {
        PromptSink receiver = (PromptSink) obj;
        // Read on each call, so the published value follows the source.
        long j = this.source.asLong();

        receiver.set(
                SelectionKeys.handleInfo,
                new SelectionHandleValue(
                        this.selectStart ? SelectionHandle.SelectionStart : SelectionHandle.SelectionEnd,
                        j,
                        this.alignLeft ? MouseButton.Left : MouseButton.Right,
                        // true unless the packed position is the unspecified (NaN, NaN) value
                        (0x7fffffff7fffffffL & j) != PackedVector2.UNSPECIFIED
                )
        );
        return Unit.INSTANCE;
    }
}
