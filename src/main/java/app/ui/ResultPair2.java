package app.ui;

public final class ResultPair2 {
    public final WindowSnapshot state;
    public final ResultContract result;

    public ResultPair2(WindowSnapshot state, ResultContract result) {
        super();
        this.state = state;
        this.result = result;
    }
}
