/*
 * One Function1 over a shared PointerState, with two behaviours chosen by kind. Kind 0 marks the
 * state consumed and calls its onTap provider. Any other kind draws the state's dragSource into a
 * PaintScope, shifted by the state's startX and startY.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PointerInputLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final PointerState state;

    public PointerInputLambda(final PointerState state, final int n) {
        super(1);
        this.kind = n;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            case 0: {
                final ListenerHolder tapEffect = (ListenerHolder) o;
                // Consumed is set before onTap runs, so the handler already sees the state as
                // consumed; the ListenerHolder argument is only cast.
                this.state.consumed = true;
                ((ValueProvider4) this.state.onTap).invoke();
                return Unit.INSTANCE;
            }
            default: {
                final PaintScope scope = (PaintScope) o;
                final DragSource dragSource = this.state.dragSource;
                final float startX = this.state.startX;
                final float startY = this.state.startY;
                final StartupManager drawContext = scope.getDrawContext();
                // The session timeout is read before the changes begin, so the finally block can
                // hand it back to StringFormatter.restoreSession even if the transform or drawing
                // throws.
                final long sessionTimeout = drawContext.getSessionTimeout();
                drawContext.getSessionCallback().onEndChanges();
                try {
                    ((TaggedHolder) drawContext.store).applyTransform(startX, startY, 0L);
                    dragSource.draw(scope);
                }
                finally {
                    StringFormatter.restoreSession(drawContext, sessionTimeout);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
