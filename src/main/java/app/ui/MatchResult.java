package app.ui;

import java.util.List;

/** A regular expression match seen through its groups (Kotlin's {@code MatchResult}): group 0 is the whole match. */
public final class MatchResult {
    public final RegexMatcherState state;
    public final List<MatchGroup> groups;

    public MatchResult(RegexMatcherState state) {
        this.state = state;
        this.groups = state.getGroups();
    }

    public final String getValue() {
        return this.state.matcher.group();
    }

    /** The next match after this one, or null. */
    public final MatchResult next() {
        RegexMatcherState next = this.state.next();
        return next == null ? null : new MatchResult(next);
    }
}
