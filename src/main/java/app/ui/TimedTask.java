package app.ui;

public abstract class TimedTask implements Runnable {
    public long timestamp;
    public Owner2 owner;

    public TimedTask(long j, Owner2 owner2) {
        this.timestamp = j;
        this.owner = owner2;
    }
}
