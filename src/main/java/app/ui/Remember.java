package app.ui;

/** The remembered measure policy of a row ({@link BoxFactory#create}). */
public final class Remember {
    private Remember() {
    }

    public static RowMeasurePolicy remember(Object horizontalArrangement, Object verticalAlignment, Composer composer, int changed) {
        return (RowMeasurePolicy) BoxFactory.create(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
