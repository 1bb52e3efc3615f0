/*
 * Immutable holder pairing an input mode with a job, both set once.
 */
package app.ui;

public final class LayoutPair2 {

    public final InputMode first;
    public final Job second;

    public LayoutPair2(InputMode inputMode, Job job) {
        this.first = inputMode;
        this.second = job;
    }

}
