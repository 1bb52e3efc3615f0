/*
 * Job node whose handlesException always reports false, declining every exception.
 */
package app.ui;

public class NoRetryHandler extends ActiveFlagNode {
    public NoRetryHandler(Job job) {
        super(job);
    }

    @Override
    public boolean handlesException(Throwable e) {
        return false;
    }
}
