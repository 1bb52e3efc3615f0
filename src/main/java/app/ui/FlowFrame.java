package app.ui;

/** A frame of a flow kept across a suspension of {@link SaveSlotStore}'s snapshot writer ({@link SuspendContinuation2}). */
public interface FlowFrame {
}
