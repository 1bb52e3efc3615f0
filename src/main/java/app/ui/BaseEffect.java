package app.ui;

/** The base of the results that compare two labelled ranges ({@link MatchedRange}, {@link UnmatchedUpper}). */
public abstract class BaseEffect {
}
