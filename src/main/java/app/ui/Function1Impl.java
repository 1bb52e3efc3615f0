package app.ui;

/** An alignment under the name some layouts give it; it is a {@link LongOperation} (BiasAlignment is one). */
public interface Function1Impl extends LongOperation {
}
