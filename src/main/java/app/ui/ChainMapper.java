/*
 * Implements a Kotlin Function1 whose behaviour depends on variant: variant 0 turns an Integer
 * index into the name of the EnumOption at that position in items, and every other variant passes
 * a ZaldeNex through each Function1 in items in list order.
 */
package app.ui;

import app.ZaldeNex;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;

public final class ChainMapper implements Function1 {
    // selects which of the merged functions this instance runs
    public final int variant;
    public final List items;

    public ChainMapper(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.items;
        switch (this.variant) {
            case 0:
                return ((EnumOption) list.get((Integer) obj)).name();
            default:
                ZaldeNex backup = (ZaldeNex) obj;
                Preconditions.checkParameter(backup, StringDecoders.decode(new byte[]{}, new byte[]{}));
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    // Each result becomes the next input, so later functions see earlier edits;
                    // with an empty list the checked input is returned as is.
                    backup = (ZaldeNex) ((Function1) it.next()).invoke(backup);
                }
                return backup;
        }
    }
}
