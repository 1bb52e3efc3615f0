package app.ui;

import java.util.Arrays;

/**
 * A band curve's type as a profile names it: one of the equalizer's {@link FilterType}s (an imported
 * band keeps its label only when it names one of them).
 */
public interface CurveType {
    EntryList ENTRIES = new EntryList(Arrays.asList(FilterType.values()));

    String name();
}
