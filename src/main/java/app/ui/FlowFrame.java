package app.ui;

/** A frame of a flow kept across a suspension of {@link SaveSlotStore}'s snapshot writer ({@link PersistSnapshotContinuation}). */
public interface FlowFrame {
}
