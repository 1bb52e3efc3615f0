/*
 * An abstract Runnable base that holds a timestamp and an owning TaskMode, both mutable after
 * construction.
 */
package app.ui;

public abstract class TimedTask implements Runnable {
    public long timestamp;
    public TaskMode owner;

    public TimedTask(long j, TaskMode owner2) {
        this.timestamp = j;
        this.owner = owner2;
    }
}
