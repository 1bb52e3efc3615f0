/*
 * Holds a key and value with its owning cache and a mutable support count; disposable stays null
 * until assigned.
 */
package app.ui;

public final class ScopeEntry {
    public ContentSlot disposable;
    public final Object key;
    public final LookupCache owner;
    public int support;
    public final Object value;

    public ScopeEntry(LookupCache owner, int support, Object key, Object obj) {
        this.owner = owner;
        this.key = key;
        this.value = obj;
        this.support = support;
    }
}
