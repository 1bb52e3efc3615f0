package app.ui;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places equally wide cards side by side around the centre of the layout: the card at the current
 * position (read from {@link #position}) in the middle, the others to its sides, apart by the
 * given fraction of a card's width, centred vertically.
 */
public final class CenteredCardsPlacement extends LambdaBase implements Function1 {
    public final ValueProvider4 position;
    public final List placeables;
    public final float spacingFraction;
    public final long constraints;
    public final float maxWidth;
    public final LayoutMeasureScope measureScope;

    public CenteredCardsPlacement(ValueProvider4 position, List placeables, float spacingFraction, long constraints, float maxWidth, LayoutMeasureScope measureScope) {
        super(1);
        this.position = position;
        this.placeables = placeables;
        this.spacingFraction = spacingFraction;
        this.constraints = constraints;
        this.maxWidth = maxWidth;
        this.measureScope = measureScope;
    }

    @Override
    public final Object invoke(Object scope) {
        Placeable placementScope = (Placeable) scope;
        float current = ((Number) position.invoke()).floatValue();
        int layoutWidth = Constraints.maxWidth(constraints);
        int layoutHeight = Constraints.maxHeight(constraints);
        for (int i = 0; i < placeables.size(); i++) {
            IntPair placeable = (IntPair) placeables.get(i);
            float step = placeable.width * (1.0f + spacingFraction);
            float x = (layoutWidth - placeable.width) / 2.0f + (i - current) * step;
            if (Math.abs(x + placeable.width / 2.0f - layoutWidth / 2.0f) > maxWidth) {
                continue;
            }
            int y = layoutHeight == Constraints.INFINITY ? 0 : (layoutHeight - placeable.height) / 2;
            Placeable.place(placementScope, placeable, Math.round(x), y);
        }
        return Unit.INSTANCE;
    }
}
