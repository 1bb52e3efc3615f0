package app.ui;

/** A band's label as the settings repair checks it: the name of one of the {@link FilterType}s. */
public interface RangeLabel {
    EntryList entries = CurveType.ENTRIES;

    String name();
}
