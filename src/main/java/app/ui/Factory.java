package app.ui;

public interface Factory extends Visitable {
    public abstract MeasureHelper create(ContentFactory2 contentFactory2, IntAccessor intAccessor, long j);
}
