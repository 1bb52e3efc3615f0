package app.ui;

/** A graphic EQ keyframe as the keyframe store reads one back: an {@link EqualizerPreset}, which implements this name. */
public interface GraphicEqKeyframe {
}
