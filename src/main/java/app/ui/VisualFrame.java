package app.ui;

import java.util.ArrayList;

/** A numeric text's frame built from its spec ({@link NumericText#buildVisualFrame}): a {@link NumericTextFrame}. */
public final class VisualFrame extends NumericTextFrame {
    public VisualFrame(String text, Double value, ArrayList cells, float width, int motionDirection) {
        super(text, value, cells, width, motionDirection);
    }
}
