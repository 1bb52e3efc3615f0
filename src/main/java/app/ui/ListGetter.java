/*
 * A Function1 that looks up a list element by index and returns null instead of the element.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListGetter extends LambdaBase implements Function1 {
    public final int index;
    public final List list;

    /**
     * kind is stored as index and only selects a switch branch; every branch behaves the same.
     */
    public ListGetter(int kind, List list) {
        super(1);
        index = kind;
        this.list = list;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (index) {
            case 0:
                // The argument must be a Number. It is narrowed with intValue, so 3.9 becomes
                // index 3, and list.get throws for an index outside the list.
                int i0 = ((Number) obj).intValue();
                list.get(i0);
                return null;
            case 1:
                int i1 = ((Number) obj).intValue();
                list.get(i1);
                return null;
            case 2:
                int i2 = ((Number) obj).intValue();
                list.get(i2);
                return null;
            case 3:
                int i3 = ((Number) obj).intValue();
                list.get(i3);
                return null;
            case 4:
                int i4 = ((Number) obj).intValue();
                list.get(i4);
                return null;
            case 5:
                int i5 = ((Number) obj).intValue();
                list.get(i5);
                return null;
            default:
                int i6 = ((Number) obj).intValue();
                list.get(i6);
                return null;
        }
    }
}
