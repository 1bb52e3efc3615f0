/*
 * Orders LazyItemProvider items by a key pulled from each item's getKey() through a KeyExtractor
 * and compared null-tolerantly by ComposeHelpers2.compareNullable. The int order field picks the
 * direction: ascending for some values, reversed for the rest.
 */
package app.ui;

import java.util.Comparator;

public final class KeyOrderComparator implements Comparator {
    public final int order;
    public final KeyExtractor keyExtractor;

    public KeyOrderComparator(KeyExtractor keyExtractor, int order) {
        this.order = order;
        this.keyExtractor = keyExtractor;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Orders 0 and 1 compare a's extracted key against b's. Order 2 and every other value pass
        // the same two keys swapped, which reverses the ordering. For example, with extracted keys
        // 1 for a and 2 for b, order 0 calls compareNullable(1, 2) and order 2 calls
        // compareNullable(2, 1).
        switch (this.order) {
            case 0: {
                LazyItemProvider scopeA = (LazyItemProvider) a;
                Object keyA = scopeA.getKey();
                KeyExtractor extractor = this.keyExtractor;
                return ComposeHelpers2.compareNullable(extractor.extract(keyA), extractor.extract(((LazyItemProvider) b).getKey()));
            }
            case 1: {
                LazyItemProvider scopeA = (LazyItemProvider) a;
                Object keyA = scopeA.getKey();
                KeyExtractor extractor = this.keyExtractor;
                return ComposeHelpers2.compareNullable(extractor.extract(keyA), extractor.extract(((LazyItemProvider) b).getKey()));
            }
            case 2: {
                LazyItemProvider scopeB = (LazyItemProvider) b;
                Object keyB = scopeB.getKey();
                KeyExtractor extractor = this.keyExtractor;
                return ComposeHelpers2.compareNullable(extractor.extract(keyB), extractor.extract(((LazyItemProvider) a).getKey()));
            }
            default: {
                LazyItemProvider scopeB = (LazyItemProvider) b;
                Object keyB = scopeB.getKey();
                KeyExtractor extractor = this.keyExtractor;
                return ComposeHelpers2.compareNullable(extractor.extract(keyB), extractor.extract(((LazyItemProvider) a).getKey()));
            }
        }
    }
}
