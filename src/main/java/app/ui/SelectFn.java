package app.ui;

/**
 * The page count of the output picker's pager (ItemPicker.rememberPickerPagerState): one page a
 * picker item. {@link #preselect} is whether the pager starts on the default item.
 */
public final class SelectFn implements ValueProvider4 {
    public final boolean preselect;

    public SelectFn(boolean preselect) {
        this.preselect = preselect;
    }

    @Override
    public final Object invoke() {
        PickerItem.Companion.getClass();
        return PickerItem.ALL.size();
    }
}
