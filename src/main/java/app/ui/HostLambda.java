package app.ui;

import kotlin.Unit;

/** The content of a secure popup window (kind 4): composes the content currently held in {@link #content}. */
public final class HostLambda implements TwoArgFunction {
    public final EventData host;
    public final int kind;
    public final MutableValue content;

    public HostLambda(EventData host, int kind, MutableValue content) {
        this.host = host;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object current = this.content.getValue();
        if (current != null) {
            ((kotlin.jvm.functions.Function2) current).invoke(c, 0);
        }
        return Unit.INSTANCE;
    }
}
