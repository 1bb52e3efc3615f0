/*
 * Builds one shared TaggedHolder at class load, and registers its listener only when
 * NativeTextIndexer is configured.
 */
package app.ui;

public final class CachedInstances {
	public static final TaggedHolder instance;

	static {
		TaggedHolder taggedHolder = new TaggedHolder(9, false);
		taggedHolder.target = NativeTextIndexer.isConfigured() ? taggedHolder.registerListener() : null;
		instance = taggedHolder;
	}
}
