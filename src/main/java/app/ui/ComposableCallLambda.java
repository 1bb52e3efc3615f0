/*
 * Adapts a stored modifier and two flag ints into a composable body. When invoked with a composer,
 * it renders DefaultSurface with those values and returns Unit.
 */
package app.ui;

import app.ui.Chainable;
import app.ui.ComposableBody;
import kotlin.Unit;

public final class ComposableCallLambda extends LambdaBase implements ComposableBody {
    public final Chainable modifier;
    public final int changed;
    public final int defaults;

    public ComposableCallLambda(int changed, int defaults, Chainable modifier) {
        super(2);
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object Oo(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // ORing in 1 sets the lowest bit of the stored changed flags before they pass through
        // ChangeFlags.update, so a changed value of 4 goes in as 5.
        DefaultSurface.render(ChangeFlags.update(this.changed | 1), this.defaults, composer, this.modifier);
        return Unit.INSTANCE;
    }
}
