package app.ui;

import java.util.List;

/** A cell of an animated number, keyed by the id of its token: the glyph layers drawn in it. */
public final class VisualCell extends NumericRow {
    public final String id;
    public final List layers;

    public VisualCell(String id, List layers) {
        super(layers);
        this.id = id;
        this.layers = layers;
    }
}
