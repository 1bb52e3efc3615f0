/*
 * A placement callback that takes a Placeable, sets its measuring flag, places every item of both
 * lists in order, clears the flag and then reads stateRef. Kind 0 treats the items as Line and
 * calls place; any other kind treats them as LazyListMeasuredItem and calls applyPlacements.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class NotifierContinuation extends LambdaBase implements Function1 {
    public final int kind;
    public final MutableValue stateRef;
    public final ArrayList first;
    public final Object second;

    /**
     * kind decides how invoke casts the list items, so both lists must hold the matching type.
     */
    public NotifierContinuation(MutableValue stateRef, ArrayList first, List second, boolean b, int kind) {
        super(1);
        this.kind = kind;
        this.stateRef = stateRef;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable placeable = (Placeable) obj;
                ArrayList arrayList = this.first;
                List list = (List) this.second;
                // measuring stays true across both loops and is reset only after the last item is
                // placed.
                placeable.measuring = true;
                int size = arrayList.size();
                // Indexed loops over the captured lists place every item of first before any item
                // of second.
                for (int i = 0; i < size; i++) {
                    ((Line) arrayList.get(i)).place(placeable);
                }
                int size2 = list.size();
                for (int i2 = 0; i2 < size2; i2++) {
                    ((Line) list.get(i2)).place(placeable);
                }
                placeable.measuring = false;
                this.stateRef.getValue();
                return Unit.INSTANCE;
            default:
                // In this branch, a list holding Line items would fail the LazyListMeasuredItem
                // cast with ClassCastException.
                Placeable placeable2 = (Placeable) obj;
                ArrayList arrayList2 = this.first;
                List list2 = (List) this.second;
                placeable2.measuring = true;
                int size3 = arrayList2.size();
                for (int i3 = 0; i3 < size3; i3++) {
                    ((LazyListMeasuredItem) arrayList2.get(i3)).applyPlacements(placeable2);
                }
                int size4 = list2.size();
                for (int i4 = 0; i4 < size4; i4++) {
                    ((LazyListMeasuredItem) list2.get(i4)).applyPlacements(placeable2);
                }
                placeable2.measuring = false;
                this.stateRef.getValue();
                return Unit.INSTANCE;
        }
    }

}
