package app.ui;

/** The composer under the name some restart lambdas cast it to ({@link Composer} is one). */
public interface ComposerRef {
}
