package app.ui;

/** A keyframe's position as an item shows it: the frame (a percentage of the timeline), an int state the editor's slider sets. */
public interface FrameState extends IntStateHolder {
    default int getFrame() {
        return getIntValue();
    }
}
