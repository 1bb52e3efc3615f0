package app.ui;

/** The continuation a producer's caller waits on: resumed with what the producer returns. */
public interface ResumeHandle extends ResultSink {
}
