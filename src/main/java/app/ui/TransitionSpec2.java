package app.ui;

/** A transition's spec for one animated value: the animation spec to use for a segment. */
public interface TransitionSpec2 {
}
