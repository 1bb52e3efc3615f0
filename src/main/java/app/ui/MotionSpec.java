package app.ui;

/** An animation spec that ends (springs, tweens, keyframes). */
public interface MotionSpec extends VectorSpec {
}
