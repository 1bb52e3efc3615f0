package app.ui;

/** A {@link MatchGroup} as a match's group collection hands it out. */
public final class MatchedGroup extends MatchGroup {
    public MatchedGroup(String value, IntRangeValue range) {
        super(value, range);
    }
}
