/*
 * Inserts one value as a new slot of the group anchored at a source position, but only while the
 * builder is not inserting. It then puts back the builder's saved slot cursor. A value that is a
 * RememberObserverSlot is also added to the remember dispatcher's list.
 */
package app.ui;

public final class AppendSlotOp extends BufferOp {
    public static final AppendSlotOp INSTANCE = new AppendSlotOp(0, 2, 1);

    public AppendSlotOp(int i, int i1, int i2) {
        super(i, i1, i2);
    }

    @Override
    public final void execute(ArgList argList, NodeApplier nodeApplier, Builder builder, RememberEventDispatcher rememberManager) {
        SourcePosition sourcePosition = (SourcePosition) argList.get(0);
        Object value = argList.get(1);
        if (value instanceof RememberObserverSlot) {
            rememberManager.remembered.add((RememberObserverSlot) value);
        }
        // The remembered value is recorded before this check is made.
        if (builder.insertCount != 0) {
            Errors.fail("Can only append a slot if not current inserting");
        }
        int currentSlot = builder.currentSlot;
        int currentSlotEnd = builder.currentSlotEnd;
        int groupIndex = builder.anchorIndex(sourcePosition);
        int[] groups = builder.groups;
        // The slot address where group groupIndex + 1 starts, which is where this group's slots
        // end.
        int slotIndex = builder.slotIndex(builder.groupIndexToAddress(groupIndex + 1), groups);
        // The cursor is parked at slotIndex for insertSlots and is restored from the saved pair
        // afterward.
        builder.currentSlot = slotIndex;
        builder.currentSlotEnd = slotIndex;
        builder.insertSlots(1, groupIndex);
        // The inserted slot shifts the saved position when it lies at or after it
        if (currentSlot >= slotIndex) {
            currentSlot++;
            currentSlotEnd++;
        }
        // For example, with a saved currentSlot of 7 and a slotIndex of 5, the cursor comes back
        // as 8, so it still points at the same slot.
        builder.slots[slotIndex] = value;
        builder.currentSlot = currentSlot;
        builder.currentSlotEnd = currentSlotEnd;
    }
}
