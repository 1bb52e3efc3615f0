package app.ui;

import kotlin.Unit;

/** Selects {@link #tab} as the page shown. */
public final class TabAction extends LambdaBase implements ValueProvider4 {
    public final Tab tab;
    public final MutableValue pageState;
    public final MutableValue sizeState;
    public final MutableValue selectionState;
    public final MutableValue filterState;
    public final MutableValue scrollState;

    public TabAction(Tab tab, MutableValue pageState, MutableValue sizeState, MutableValue selectionState, MutableValue filterState, MutableValue scrollState) {
        super(0);
        this.tab = tab;
        this.pageState = pageState;
        this.sizeState = sizeState;
        this.selectionState = selectionState;
        this.filterState = filterState;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        if (this.pageState.getValue() != this.tab) {
            this.pageState.setValue(this.tab);
        }
        return Unit.INSTANCE;
    }
}
