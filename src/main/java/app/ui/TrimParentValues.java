/*
 * Trims a run of trailing slots from the current group of a slot-table builder. The slot count
 * comes from the first int argument. The range is the last count slots of the group. Each
 * remember-observer slot in that range is reported to the dispatcher, and each compose scope is
 * invalidated. The code then checks that the count is positive and that the range fits inside the
 * group, removes the slots, and pulls the builder's cursor back if it lies at or past the group's
 * slot start.
 */
package app.ui;

public final class TrimParentValues extends BufferOp {
    /**
     * The three constructor values go to BufferOp as intCount, objectCount and opCode; one int
     * slot matches the single args.getInt(0) read in execute.
     */
    public static final TrimParentValues DEFAULT = new TrimParentValues(1, 0, 2);

    @Override
    public final void execute(ArgList args, NodeApplier applier, Builder builder, RememberEventDispatcher rememberManager) {
        boolean hasCount = true;
        int count = args.getInt(0);
        int end = builder.getEnd();
        int group = builder.groupIndex;
        int[] startGroups = builder.groups;
        int startOf = builder.startOf(builder.toPhysical(group), startGroups);
        int[] endGroups = builder.groups;
        int endOf = builder.endOf(builder.toPhysical(group + 1), endGroups);
        // Report every slot in the moved range before the groups are shifted.
        for (int max = Math.max(startOf, endOf - count); max < endOf; max++) {
            Object obj = builder.slots[builder.slotIndex(max)];
            if (obj instanceof RememberObserverSlot) {
                // The distance is measured from the builder's end, so later slots get smaller
                // distances. With end 20, slot 13 reports 7.
                int slotDistance = end - max;
                RememberObserverSlot slot2 = (RememberObserverSlot) obj;
                SourcePosition sourcePosition = slot2.anchor;
                // Both stay -1 when the slot has no anchor or the anchor is not set, so the
                // dispatcher gets -1, -1 in that case.
                int anchorDistance = -1;
                int anchorIndex = -1;
                if (sourcePosition != null && sourcePosition.isSet()) {
                    int index = builder.indexOf(sourcePosition);
                    anchorDistance = builder.getEnd() - builder.offsetOf(index);
                    anchorIndex = index;
                }
                rememberManager.invoke(slot2, slotDistance, anchorIndex, anchorDistance);
            } else if (obj instanceof ComposeScope) {
                ((ComposeScope) obj).invalidate();
            }
        }
        if (count <= 0) {
            hasCount = false;
        }
        if (!hasCount) {
            Errors.fail("Check failed");
        }
        int currentGroup = builder.groupIndex;
        int[] currentStartGroups = builder.groups;
        int groupStart = builder.startOf(builder.toPhysical(currentGroup), currentStartGroups);
        int[] currentEndGroups = builder.groups;
        // With the group's slots ending at 14 and count 2, removal starts at slot 12. If count
        // exceeds the group's slot total, this falls below groupStart and the check fails before
        // anything is removed.
        int moveStart = builder.endOf(builder.toPhysical(currentGroup + 1), currentEndGroups) - count;
        if (moveStart < groupStart) {
            Errors.fail("Check failed");
        }
        builder.removeSlots(moveStart, count, currentGroup);
        int cursor = builder.cursor;
        // A cursor at 14 with count 2 moves to 12. A cursor before groupStart is left as it is.
        if (cursor >= groupStart) {
            builder.cursor = cursor - count;
        }
    }

    public TrimParentValues(int intCount, int objectCount, int opCode) {
        super(intCount, objectCount, opCode);
    }
}
