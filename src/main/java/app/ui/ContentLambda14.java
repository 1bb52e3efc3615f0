package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Two lambdas under one name. Kind 1 is the content of an "add" button: its (hidden) text in the
 * primary colour. Kind 3 builds a container's drawing: it reads the state {@link #accessor} stands for (so a
 * change redraws it) and draws the content.
 */
public final class ContentLambda14 implements TwoArgFunction, Function1 {
    public final int kind;
    public final boolean flag;
    public final StateReadAccessor accessor;
    public final Object drawState;

    public ContentLambda14(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.accessor = null;
        this.drawState = null;
    }

    public ContentLambda14(StateReadAccessor accessor, int kind, Object drawState) {
        this.kind = kind;
        this.flag = false;
        this.accessor = accessor;
        this.drawState = drawState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Number) changed).intValue() & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeFunctions.Text(StringDecoders.decode(new byte[]{}, new byte[]{}), null, ThemeColors.primary(c), TextUnit.sp(18), FontWeight.SemiBold, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131066);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object cacheScope) {
        this.accessor.get();
        ((DensityDelegate) cacheScope).drawResult = new ActionHolder((Function1) scope -> {
            ((Animator) scope).drawContent();
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
