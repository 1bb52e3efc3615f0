package app.ui;

/** What a frame ({@link FrameContent}) is drawn with; the cut names it only as FrameContent's argument. */
public interface FrameSpec {
}
