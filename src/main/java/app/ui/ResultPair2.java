package app.ui;

public final class ResultPair2 {
    public final WindowSnapshot state;
    public final Composables result;

    public ResultPair2(WindowSnapshot state, Composables result) {
        super();
        this.state = state;
        this.result = result;
    }
}
