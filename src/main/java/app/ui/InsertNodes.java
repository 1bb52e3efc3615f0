/*
 * Buffered operation that inserts a list of nodes at consecutive positions through the applier.
 */
package app.ui;

import java.util.List;

public final class InsertNodes extends BufferOp {
    public static final InsertNodes INSTANCE = new InsertNodes(0, 2, 1);

    @Override
    public final void execute(ArgList args, NodeApplier applier,
                            Builder builder, RememberEventDispatcher rememberManager) {
        // Argument 0 is the start index as an IntValue, and argument 1 is the list of nodes.
        int position = ((IntValue) args.get(0)).value;
        List components = (List) args.get(1);
        int sz = components.size();
        for (int i = 0; i < sz; i++) {
            Object item = components.get(i);
            // Example: position 3 with three items places them at 3, 4 and 5.
            int targetIdx = position + i;
            applier.insertTopDown(targetIdx, item);
            // Each item goes to both insertTopDown and insertBottomUp at the same index.
            applier.insertBottomUp(targetIdx, item);
        }
    }

    public InsertNodes(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
