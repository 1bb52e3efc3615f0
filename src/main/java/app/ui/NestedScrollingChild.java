package app.ui;

public interface NestedScrollingChild {
    default float getSpacing() {
        return 0;
    }

    void onNestedPreScroll(Coordinates coordinates, int totalSize, int[] sizes, int[] outPositions);
}
