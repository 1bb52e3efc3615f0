package app.ui;

/** The receiver of the content of an animated visibility: the content that enters and exits. */
public interface AnimatedVisibilityScope {
}
