package app.ui;

/** The shapes ({@link ShapeSet}) that the Material theme provides; the default set where none is. */
public final class LocalShapes {
    public static final SlotFactory provider = new SlotFactory((ValueProvider4) ShapeSet::new);

    private LocalShapes() {
    }
}
