/*
 * A time-driven animation that gives its value and its vector at a play time, plus its duration,
 * finished state, converters and input value.
 */
package app.ui;

public interface AnimationSource {
    public Object valueAt(long playTime);

    public AnimationVector animationAt(long playTime);

    public long getDuration();

    /**
     * The comparison is inclusive: with duration 300, a play time of 300 returns true.
     */
    default public boolean isAtOrPastDuration(long l) {
        return l >= this.getDuration();
    }

    public boolean isFinished();

    public LambdaPair getAnimationState();

    public Object getInputValue();
}
