package app.ui;

import java.util.Collections;
import java.util.List;

/** The picker items the scaffold offers in each page style. */
public final class TabItems {
    /** The default page style shows every item. */
    public static final List defaultItems = PickerItem.ALL;
    /** The alternate style with the badge shown leads with the secondary item. */
    public static final List alternateItems = java.util.Arrays.asList(PickerItem.SECONDARY, PickerItem.DEFAULT);
    /** Otherwise only the default item. */
    public static final List fallbackItems = Collections.singletonList(PickerItem.DEFAULT);

    private TabItems() {
    }
}
