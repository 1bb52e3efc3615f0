package app.ui;

import java.util.AbstractSet;

/** A set view over {@link #iterator}, {@link #size} and {@link #contains} (kotlin's AbstractSet). */
public abstract class AbstractCollectionBase extends AbstractSet implements CollectionMarker {
    public AbstractCollectionBase() {
    }
}
