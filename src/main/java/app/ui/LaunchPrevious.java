package app.ui;

/** The coroutine that moves a pager to its previous page. */
public final class LaunchPrevious extends LaunchNext {
    public LaunchPrevious(LazyHost host, ResultSink completion) {
        super(host, completion);
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new LaunchPrevious(this.host, completion);
    }

    @Override
    final int step() {
        return -1;
    }
}
