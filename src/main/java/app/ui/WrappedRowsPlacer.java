package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places wrapped rows of children: each row at its offset from the top (rows are listed newest
 * first and take the offsets in order), its children side by side with the item spacing between them.
 */
public final class WrappedRowsPlacer extends LambdaBase implements Function1 {
    public final List rows;
    public final LayoutMeasureScope measureScope;
    public final int width;
    public final List rowOffsets;

    public WrappedRowsPlacer(List rows, LayoutMeasureScope measureScope, int width, List rowOffsets) {
        super(1);
        this.rows = rows;
        this.measureScope = measureScope;
        this.width = width;
        this.rowOffsets = rowOffsets;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable placementScope = (Placeable) scope;
        int spacing = measureScope.roundToPx(LayoutDefaults.ItemSpacing);
        for (int i = 0; i < rows.size(); i++) {
            List row = (List) rows.get(i);
            int y = ((Number) rowOffsets.get(i)).intValue();
            int x = 0;
            for (int j = 0; j < row.size(); j++) {
                IntPair placeable = (IntPair) row.get(j);
                Placeable.placeRelative(placementScope, placeable, x, y, null, 4);
                x += placeable.width + spacing;
            }
        }
        return Unit.INSTANCE;
    }
}
