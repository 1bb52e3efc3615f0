package app.ui;

public final class NoRetryHandler extends ActiveFlagNode {
    public NoRetryHandler(Job job) {
        super(job);
    }

    @Override
    public boolean handlesException(Throwable e) {
        return false;
    }
}
