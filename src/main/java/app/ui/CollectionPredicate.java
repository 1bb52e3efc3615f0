/*
 * One-argument predicate whose behavior is chosen by kind. Kinds 0 and 1 report whether the
 * argument is in the collection. Any other kind keeps in the argument list only the elements found
 * in the collection.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.List;

public final class CollectionPredicate extends LambdaBase implements Function1 {
    public final int kind;
    public final Collection collection;

    public CollectionPredicate(int kind, Collection collection) {
        super(1);
        this.kind = kind;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return this.collection.contains(obj);
            case 1:
                return this.collection.contains(obj);
            default:
                // The argument must be a List, or the cast fails. The result is retainAll's flag:
                // true when at least one element was removed.
                return ((List) obj).retainAll(this.collection);
        }
    }
}
