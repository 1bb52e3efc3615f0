/*
 * Presents a map as a Set whose behaviour depends on kind. Kind 0 walks an IndexedMap and reports
 * its entryCount. Any other kind acts as the entry set of a SortedEntryMap and routes add,
 * contains, remove and clear to that map, so changing the set changes the map. Only kind 1
 * overrides the mutators; kind 0 keeps the AbstractSet defaults, which work through its iterator.
 */
package app.ui;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class CollectionView extends AbstractSet {
   public final int kind;
   public final Map source;

   public CollectionView(Map source, int kind) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public boolean add(Object element) {
      switch (this.kind) {
      case 1: {
         Map.Entry entry = (Map.Entry) element;
         // An identical mapping already present returns false; a key with a different value is
         // overwritten by put and reports true.
         if (!contains(entry)) {
            Comparable key = (Comparable) entry.getKey();
            Object value = entry.getValue();
            ((SortedEntryMap) this.source).put(key, value);
            return true;
         }

         return false;
      }
      default:
         return super.add(element);
      }
   }

   @Override
   public void clear() {
      switch (this.kind) {
      case 1:
         ((SortedEntryMap) this.source).clear();
         return;
      default:
         super.clear();
      }
   }

   @Override
   public boolean contains(Object element) {
      switch (this.kind) {
      case 1: {
         Map.Entry entry = (Map.Entry) element;
         Object key = entry.getKey();
         Object stored = ((SortedEntryMap) this.source).get(key);
         Object value = entry.getValue();
         // Values are compared null-safely, so an entry with a null value matches whenever get
         // returns null for its key.
         return stored == value || stored != null && stored.equals(value);
      }
      default:
         return super.contains(element);
      }
   }

   @Override
   public Iterator iterator() {
      switch (this.kind) {
      case 0:
         return new IndexedMapIterator((IndexedMap) this.source);
      default:
         // Every kind other than 0 iterates the sorted map.
         return new SortedEntryIterator((SortedEntryMap) this.source);
      }
   }

   @Override
   public boolean remove(Object element) {
      switch (this.kind) {
      case 1: {
         Map.Entry entry = (Map.Entry) element;
         // Removes only when the key currently maps to an equal value, so a stale entry leaves the
         // map unchanged.
         if (!contains(entry)) {
            return false;
         }

         ((SortedEntryMap) this.source).remove(entry.getKey());
         return true;
      }
      default:
         return super.remove(element);
      }
   }

   @Override
   public final int size() {
      switch (this.kind) {
      case 0:
         return ((IndexedMap) this.source).entryCount;
      default:
         return ((SortedEntryMap) this.source).size();
      }
   }
}
