package app.ui;

import java.util.Collections;

/**
 * Measure blocks of {@code Modifier.layout} (R8 joined several lambdas under this name; the kind picks
 * one). Kind 0: an AnimatedContent item — its child measured in the incoming constraints and placed
 * at the origin, drawn above or below the other items by its transform's z-index
 * ({@link StateHolder3#offset}).
 */
public final class ActionHandler2 extends LambdaBase implements TripleFunction {
    public final int kind;
    public final Object target;

    public ActionHandler2(int kind, Object target) {
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object scope, Object measurable, Object constraints) {
        ContentFactory2 measureScope = (ContentFactory2) scope;
        IntPair placeable = ((IntAccessor) measurable).measure(((Constraints) constraints).value);
        float zIndex = ((StateHolder3) this.target).offset.getFloatValue();
        return measureScope.layout(placeable.first, placeable.second, Collections.emptyMap(), placement -> {
            ((Placeable) placement).place(placeable, 0, 0, zIndex);
            return kotlin.Unit.INSTANCE;
        });
    }
}
