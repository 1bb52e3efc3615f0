package app.ui;

/** Runs a producer: starts its scope ({@link ProducerScope}) and resumes {@code continuation} when it is done. */
public interface ProducerImpl {
    Object produce(ProducerScope scope, ResumeHandle continuation);
}
