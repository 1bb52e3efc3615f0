package app.ui;

import java.util.AbstractCollection;

/** A read-only collection over {@link #iterator} and {@link #size} (kotlin's AbstractCollection). */
public abstract class CollectionBase extends AbstractCollection implements CollectionMarker {
}
