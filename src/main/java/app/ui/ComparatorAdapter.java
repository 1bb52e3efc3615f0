/*
 * Turns two kinds of comparison into a Comparator. Kind 0 delegates to a two-argument block whose
 * Number result is the answer, and any other kind compares the keys produced by an array of
 * selectors in order, with the first nonzero comparison deciding.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.io.Serializable;
import java.util.Comparator;

public final class ComparatorAdapter implements Comparator {
    public final int kind;
    public final Serializable source;

    public ComparatorAdapter(int p1, Serializable p2) {
        this.kind = p1;
        this.source = p2;
    }

    @Override
    public final int compare(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                return ((Number) ((ApplierBlock) this.source).apply2(p1, p2)).intValue();
            default: {
                Function1[] selectors = (Function1[]) this.source;
                // Stays 0 for an empty selector array or when every key compares equal; with
                // selectors (name, age), equal names fall through to age.
                int result = 0;
                for (Function1 selector : selectors) {
                    int compareNullable = ComposeHelpers2.compareNullable((Comparable) selector.invoke(p1), (Comparable) selector.invoke(p2));
                    if (compareNullable != 0) {
                        result = compareNullable;
                        break;
                    }
                }
                return result;
            }
        }
    }
}
