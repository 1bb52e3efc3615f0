package app.ui;

/** One computation of the post-EQ: the gains, the orbit phase and amount, and whether it moves on. */
public class PostEqResult {
    public final PostEqState state;
    public final double level;
    public final float amount;
    public final boolean pending;

    public PostEqResult(PostEqState state, double level, float amount, boolean pending) {
        this.state = state;
        this.level = level;
        this.amount = amount;
        this.pending = pending;
    }

    public static PostEqResult withState(PostEqResult result, PostEqState state) {
        return new PostEqResult(state, result.level, result.amount, result.pending);
    }
}
