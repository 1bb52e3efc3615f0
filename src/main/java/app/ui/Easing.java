package app.ui;

/** Maps a fraction (or a value of a scale) to another. */
public interface Easing {
    double transform(double value);
}
