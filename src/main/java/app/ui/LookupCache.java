package app.ui;

/** The cache a {@link ScopeEntry} belongs to. */
public interface LookupCache {
}
