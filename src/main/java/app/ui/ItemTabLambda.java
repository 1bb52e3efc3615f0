package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The width share of a picker tab: each of the items takes an equal part. */
public final class ItemTabLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final List items;

    public ItemTabLambda(int kind, List items) {
        super(1);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object value) {
        return Float.valueOf(this.items.isEmpty() ? 1.0f : 1.0f / this.items.size());
    }
}
