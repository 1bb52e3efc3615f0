/*
 * Runs one of four composable bodies, chosen by id, each called with a composer and an integer of
 * changed flags. Case 0 renders the stored element through BoxFactory, with flags derived from
 * value. The other three treat value as a global item index: they find the interval entry that
 * holds it and call that interval's content with the index local to the interval. Each item case
 * either runs that content or, when the composer allows skipping, jumps to the end of the group,
 * and every case returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class BlockLambda extends LambdaBase implements TwoArgFunction {
    public final int id;
    public final int value;
    public final Object target;

    public BlockLambda(int value, int id, Object target) {
        // The superclass is told the lambda takes two arguments, which matches apply2.
        super(2);
        this.id = id;
        this.target = target;
        this.value = value;
    }

    @Override
    public final Object apply2(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (this.id) {
            case 0:
                Composer composer = (Composer) first;
                ((Number) second).intValue();
                // Bit 0 is set before spreading, so even a value of 0 becomes spreadBits(1).
                int changed = BandsScreen.spreadBits(this.value | 1);
                BoxFactory.render((ChainedElement) this.target, composer, changed);
                return unit;
            case 1:
                Composer listComposer = (Composer) first;
                int listChanged = ((Number) second).intValue();
                // The body runs unless the two low flag bits equal 2 and the composer agrees to
                // skip; in that case skipToGroupEnd is used instead.
                if (listComposer.shouldExecute(listChanged & 1, (listChanged & 3) != 2)) {
                    IndexedList listIntervals = ((ListItemsBinding) this.target).provider.intervals;
                    int listIndex = this.value;
                    IndexedEntry listEntry = (IndexedEntry) listIntervals.get(listIndex);
                    // For example, global index 7 in an interval whose startIndex is 5 gives local
                    // index 2, the position the interval's content expects.
                    int listLocalIndex = listIndex - listEntry.startIndex;
                    Object listItem = listEntry.value;
                    ((KeyedNode) listItem).behavior.invoke(ItemScope.INSTANCE, listLocalIndex, listComposer, 6);
                } else {
                    listComposer.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer gridComposer = (Composer) first;
                int gridChanged = ((Number) second).intValue();
                // The skip rule is the same as in the list case, but grid content gets the
                // binding's own item scope instead of a shared singleton.
                if (gridComposer.shouldExecute(gridChanged & 1, (gridChanged & 3) != 2)) {
                    GridItemsBinding binding = (GridItemsBinding) this.target;
                    IndexedList gridIntervals = binding.itemProvider.intervals;
                    int gridIndex = this.value;
                    IndexedEntry gridEntry = (IndexedEntry) gridIntervals.get(gridIndex);
                    int gridLocalIndex = gridIndex - gridEntry.startIndex;
                    ((KeyedPair) gridEntry.value).scope.invoke(binding.itemScope, gridLocalIndex, gridComposer, 0);
                } else {
                    gridComposer.skipToGroupEnd();
                }
                return unit;
            default:
                Composer itemComposer = (Composer) first;
                int itemChanged = ((Number) second).intValue();
                if (itemComposer.shouldExecute(itemChanged & 1, (itemChanged & 3) != 2)) {
                    IndexedList itemIntervals = ((LazyItemsBinding) this.target).itemProvider.intervals;
                    int itemIndex = this.value;
                    IndexedEntry itemEntry = (IndexedEntry) itemIntervals.get(itemIndex);
                    int itemLocalIndex = itemIndex - itemEntry.startIndex;
                    Object interval = itemEntry.value;
                    ((LazyInterval) interval).item.invoke(EmptyHolder5.INSTANCE, itemLocalIndex, itemComposer, 0);
                } else {
                    itemComposer.skipToGroupEnd();
                }
                return unit;
        }
    }
}
