package app.ui;

/** Takes an interaction without waiting (MutableInteractionSource.tryEmit); {@link Interaction} is one. */
public interface InteractionSink {
    void emit(Object interaction);
}
