/*
 * Acts as a one-argument callback whose behavior is fixed by kind. Kind 0 ignores its argument and
 * disposes each of the first size handles in the list. Any other kind casts the argument to an
 * entry, adds it to that same list and returns true.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class EffectListener extends LambdaBase implements Function1 {
    public final int kind;
    public final SortedEntryList disposables;

    public EffectListener(int kind, SortedEntryList disposables) {
        super(1);
        this.kind = kind;
        this.disposables = disposables;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Placeable placeable = (Placeable) obj;
                SortedEntryList list = this.disposables;
                Object[] items = list.items;
                int size = list.size;
                for (int i = 0; i < size; i++) {
                    ((EffectHandle) items[i]).dispose();
                }
                return Unit.INSTANCE;
            }
            default:
                this.disposables.add((EffectEntry) obj);
                return Boolean.TRUE;
        }
    }
}
