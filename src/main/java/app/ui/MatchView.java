/*
 * Presents either the groups of a regex match or the values of a map structure as a read-only
 * collection, picked by kind: kind 0 reads a RegexMatcherState and every other kind reads a
 * MapFactory. Each override switches on kind and casts source to match, so source must fit the
 * kind given to the constructor.
 */
package app.ui;

import java.util.Iterator;
import java.util.regex.Matcher;

public final class MatchView extends IndexedFunction2 {
    public final int kind;
    public final Object source;

    public MatchView(int kind, Object obj) {
        this.kind = kind;
        this.source = obj;
    }

    /**
     * Reads group i of the kind-0 matcher; a group that took no part in the match gives a negative
     * start, and then null is returned instead of a MatchedGroup.
     */
    public MatchedGroup groupAt(int i) {
        RegexMatcherState regexMatcherState = (RegexMatcherState) this.source;
        Matcher matcher = regexMatcherState.matcher;
        IntRangeValue range = MathUtils.createIntRange(matcher.start(i), matcher.end(i));
        if (range.start < 0) {
            return null;
        }
        String group = regexMatcherState.matcher.group(i);
        Preconditions.checkExpressionValueIsNotNull(group, "group(...)");
        return new MatchedGroup(group, range);
    }

    @Override // app.ui.IndexedFunction2
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                // null is passed on to the parent check, other foreign types never match
                if (obj != null && !(obj instanceof MatchedGroup)) {
                    return false;
                }
                return super.contains((MatchedGroup) obj);
            default:
                return ((MapFactory) this.source).containsValue(obj);
        }
    }

    @Override // app.ui.IndexedFunction2
    public boolean isEmpty() {
        switch (this.kind) {
            case 0:
                // Group 0, the whole match, always exists, so a kind-0 view is never empty.
                return false;
            default:
                return super.isEmpty();
        }
    }

    @Override // app.ui.IndexedFunction2
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return new MappingIterator(new ChainedIterable(2, new BoundFunction(7, this), new SequenceAdapter(0, CollectionUtils.indicesOf(this))));
            default:
                MapFactory mapFactory = (MapFactory) this.source;
                TrieCursor[] cursors = new TrieCursor[8];
                for (int i = 0; i < 8; i++) {
                    cursors[i] = new TypedTrieCursor(2);
                }
                return new FlowSpanCache(mapFactory.root, cursors);
        }
    }

    @Override // app.ui.IndexedFunction2
    public final int size() {
        switch (this.kind) {
            case 0:
                // groupCount leaves out group 0, hence the added one: a pattern with two groups
                // gives size 3.
                return ((RegexMatcherState) this.source).matcher.groupCount() + 1;
            default:
                MapFactory mapFactory = (MapFactory) this.source;
                // getClass throws NullPointerException when source is null, before count is read.
                mapFactory.getClass();
                return mapFactory.count;
        }
    }
}
