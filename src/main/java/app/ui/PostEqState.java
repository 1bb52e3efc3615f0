package app.ui;

import java.util.ArrayList;

/** The post-EQ gains written to each channel. */
public class PostEqState {
    public final boolean active;
    public final ArrayList left;
    public final ArrayList right;

    public PostEqState(boolean active, ArrayList left, ArrayList right) {
        this.active = active;
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PostEqState)) {
            return false;
        }
        PostEqState that = (PostEqState) other;
        return active == that.active && left.equals(that.left) && right.equals(that.right);
    }

    @Override
    public final int hashCode() {
        return (Boolean.hashCode(active) * 31 + left.hashCode()) * 31 + right.hashCode();
    }
}
