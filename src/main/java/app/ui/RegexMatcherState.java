/*
 * Wraps one regex match over input. getRange gives the match's start and end, and getGroups builds
 * the group list once and then reuses it. next() searches for the following match with a fresh
 * matcher on the same pattern and input.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.regex.Matcher;

public final class RegexMatcherState {
    public RegexGroupList groupsCache;
    public final Matcher matcher;
    public final String input;
    public final MatchView groupValues;

    public RegexMatcherState(Matcher matcher, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        this.matcher = matcher;
        this.input = input;
        this.groupValues = new MatchView(0, this);
    }

    public final IntRangeValue getRange() {
        Matcher m = this.matcher;
        return UiHelpers4.createIntRange(m.start(), m.end());
    }

    public final RegexMatcherState next() {
        Matcher matcher = this.matcher;
        // An empty match advances one character to avoid matching at the same spot again.
        int end = matcher.end() + (matcher.end() == matcher.start() ? 1 : 0);
        // Example: an empty match at 5 in a 5-character input gives end 6, which is past the
        // length, so there is no next match.
        if (end > this.input.length()) {
            return null;
        }
        Matcher m2 = matcher.pattern().matcher(this.input);
        Intrinsics.checkNotNullExpressionValue(m2, "matcher(...)");
        return UiHelpers4.findMatch(m2, end, this.input);
    }

    public final List getGroups() {
        if (this.groupsCache == null) {
            // The cache is filled on first request only; later calls return the same list.
            this.groupsCache = new RegexGroupList(this);
        }
        RegexGroupList groups = this.groupsCache;
        Intrinsics.checkNotNull(groups);
        return groups;
    }

}
