package app.ui;

import kotlin.jvm.functions.Function1;

import app.ui.SelectionHandleValue;
import app.ui.BlendColorFilter;
import kotlin.Unit;

/**
 * Two actions sharing one class:
 *   kind 0: builds a draw node with a tinted arc of half the width as radius
 *   otherwise: sets the cursor handle info semantics at the captured position
 */
public final class ContentAction extends LambdaBase implements Function1 {
    public final int kind;

    public final long time;

    public ContentAction(int kind, long time) {
        super(1);

        this.kind = kind;
        this.time = time;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                DensityDelegate scope = (DensityDelegate) value;
                float radius = Float.intBitsToFloat((int) (scope.delegate.getSize() >> 32)) / 2.0F;
                AndroidImageBitmap arc = CompositeKeyHash.computeIcon(scope, radius);
                long color = this.time;
                BlendColorFilter filter = new BlendColorFilter(5, color);
                return scope.newNode(new DrawOp(radius, arc, filter, 0));
            default:
                PromptSink receiver = (PromptSink) value;
                SemanticsKey key = SemanticsProps.KEY;
                SelectionHandle handle = SelectionHandle.Cursor;
                MouseButton anchor = MouseButton.Middle;
                long position = this.time;
                SelectionHandleValue info = new SelectionHandleValue(handle, position, anchor, true);
                receiver.set(key, info);
                return Unit.INSTANCE;
        }
    }
}
