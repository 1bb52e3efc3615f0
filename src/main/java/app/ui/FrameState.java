package app.ui;

/** A keyframe's position as an item shows it: the frame (a percentage of the timeline). */
public interface FrameState {
    int getFrame();
}
