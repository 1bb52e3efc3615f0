package app.ui;

import java.util.ArrayList;

/**
 * A slot table (Compose's {@code SlotTable}): its groups (five ints each: key, info, parent anchor,
 * size, data anchor), their slots and the anchors that mark groups, in the arrays a {@link Builder}
 * writes. {@link #version} counts the writers opened, so an iterator over its groups
 * ({@link RangeIterator}) notices a change; {@link #isWriting} holds while a writer is open.
 */
public class NodeState extends SlotTableData {
    public int[] groups = new int[0];
    public int groupsSize;
    public Object[] slots = new Object[0];
    public int slotsSize;
    public ArrayList anchors = new ArrayList();
    public int version;
    public boolean isWriting;

    /** A writer over the table's arrays; closing it hands the written arrays back to the table. */
    @Override
    public Builder openWriter() {
        if (isWriting) {
            Errors.fail("Cannot start a writer when another writer is pending");
        }
        isWriting = true;
        version++;
        return new Builder(groups, groupsSize, slots, slotsSize, anchors) {
            @Override
            public void close(boolean normal) {
                boolean wasClosed = closed;
                super.close(normal);
                if (!wasClosed) {
                    closeWriter(this);
                }
            }
        };
    }

    private void closeWriter(Builder writer) {
        groups = writer.O;
        groupsSize = writer.ooO();
        slots = writer.l;
        slotsSize = writer.Il;
        anchors = writer.I;
        isWriting = false;
    }

    /** The index of the group {@code position} marks. */
    public int resolve(SourcePosition position) {
        int location = position.location;
        return location < 0 ? groupsSize + location : location;
    }

    @Override
    public int anchorIndex(AnchorRef anchor) {
        int location = anchor.o;
        return location < 0 ? groupsSize + location : location;
    }
}
