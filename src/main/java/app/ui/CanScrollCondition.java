package app.ui;

public final class CanScrollCondition extends LambdaBase implements ValueProvider4 {
    public final int mode;
    public final ScrollStates state;

    public CanScrollCondition(ScrollStates scrollStates, int i) {
        super(0);
        this.mode = i;
        this.state = scrollStates;
    }

    @Override // app.ui.ValueProvider4
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(this.state.scrollPosition.getIntValue() > 0);
            default:
                ScrollStates scrollStates = this.state;
                return Boolean.valueOf(scrollStates.scrollPosition.getIntValue() < scrollStates.maxScrollPosition.getIntValue());
        }
    }
}
