package app.ui;

/** Shape of one equalizer filter. */
public enum FilterType implements CurveType, RangeLabel {
    PEAKING,
    LOW_SHELF,
    HIGH_SHELF,
    LOW_PASS,
    HIGH_PASS,
    NOTCH,
    ALL_PASS,
    BAND_PASS
}
