/*
 * Read-only list view of a regex match's groups, read live from the Matcher inside
 * RegexMatcherState.
 */
package app.ui;

public final class RegexGroupList extends AbstractList2 {
    public final RegexMatcherState matcher;

    public RegexGroupList(RegexMatcherState matcher) {
        super(0);
        this.matcher = matcher;
    }

    @Override
    public final int size() {
        // Group 0 is the whole match, so a pattern with two capturing groups gives size 3.
        return this.matcher.matcher.groupCount() + 1;
    }

    @Override
    public final boolean contains(Object element) {
        // A non-String element can never be in this list, so the search returns early without
        // calling the superclass.
        if (!(element instanceof String)) {
            return false;
        }
        return super.contains((String) element);
    }

    @Override
    public final Object get(int index) {
        String group = this.matcher.matcher.group(index);
        // A group that took no part in the match returns null from Matcher and is shown as an
        // empty string.
        return group == null ? "" : group;
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.indexOf((String) element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        if (!(element instanceof String)) {
            return -1;
        }
        return super.lastIndexOf((String) element);
    }
}
