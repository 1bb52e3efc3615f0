package app.ui;

/** A spec with a fixed duration (tweens, keyframes, snaps) that repeatable specs can loop. */
public interface BaseSpec extends TransformerSpec, MotionSpec {
}
