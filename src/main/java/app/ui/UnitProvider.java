/*
 * Stateless singleton supplier whose invoke always returns Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;

public final class UnitProvider implements ValueProvider4
{
    public static final UnitProvider INSTANCE = new UnitProvider();

    @Override
    public Object invoke()
    {
        return Unit.INSTANCE;
    }
}
