package app.ui;

/** What a {@link BaseWrapper} wraps; {@link ParamSource} is one. */
public interface Source {
}
