package app.ui;

public interface ScrollEngine {
    int getSize(IntPair item);
    void dispatch(int totalSize, int[] sizes, int[] positions, ContentFactory2 scope);
    MeasureResult measure(IntPair[] items, ContentFactory2 scope, int[] positions, int mainSize, int crossSize, int[] offsets, int index, int start, int end);
    long packConstraints(int min, int max, int cross, boolean fixed);
    int getCrossSize(IntPair item);
}
