package app.ui;

public final class ItemState2 implements SizeProbe, SystemInsets {
    public final String label;
    public final BooleanState state;
    public final BooleanState expanded;
    public final int index;

    public ItemState2(int idx, String label) {
        this.index = idx;
        this.label = label;
        this.state = StateFactory.mutableStateOf(Insets2.EMPTY);
        this.expanded = StateFactory.mutableStateOf(true);
    }

    @Override
    public int minIntrinsicWidth(DensityConverter density) {
        return getState().bottom;
    }

    @Override
    public int maxIntrinsicWidth(DensityConverter density) {
        return getState().top;
    }

    @Override
    public boolean equals(Object o) {
        return (this != o && (!(o instanceof ItemState2) || ((ItemState2) o).index != this.index)) ? false : true;
    }

    @Override
    public int hashCode() {
        return this.index;
    }

    @Override
    public int minIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return getState().left;
    }

    @Override
    public int maxIntrinsicHeight(DensityConverter density, LayoutDirection2 layoutDirection) {
        return getState().right;
    }

    public final void update(WindowInsetsCompat insets, int types) {
        int index = this.index;
        if (types != 0 && (types & index) == 0) {
            return;
        }
        Insets2 providerInsets = insets.provider.getInsets(index);
        this.state.setValue(providerInsets);
        Boolean providerExpanded = insets.provider.isExpanded(index);
        this.expanded.setValue(providerExpanded);
    }

    public final Insets2 getState() {
        return (Insets2) this.state.getValue();
    }

    @Override
    public String toString() {
        return StringFormatter.appendAndBuild(new StringBuilder().append(this.label).append('(').append(getState().left).append(", ").append(getState().top).append(", ")
                .append(getState().right).append(", "), getState().bottom, ')');
    }
}
