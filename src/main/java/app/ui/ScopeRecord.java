package app.ui;

/** A record of a scope: the value it is current with; it is out of date once that changes. */
public final class ScopeRecord {
    public Object current;

    public ScopeRecord(Object current) {
        this.current = current;
    }
}
