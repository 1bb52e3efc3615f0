/*
 * A Set that also carries the CollectionMarker type and adds no members.
 */
package app.ui;

import java.util.Collection;
import java.util.Set;

public interface ObservableSet<E> extends Set<E>, Collection<E>, CollectionMarker {
}
