package app.ui;

import app.ui.EF;
import app.ui.ComposableBody;
import kotlin.Unit;

public final class ComposableCallLambda extends LambdaBase implements ComposableBody {
    public final EF modifier;
    public final int changed;
    public final int defaults;

    public ComposableCallLambda(int changed, int defaults, EF modifier) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object Oo(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        DefaultSurface.render(ChangeFlags.update(this.changed | 1), this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
