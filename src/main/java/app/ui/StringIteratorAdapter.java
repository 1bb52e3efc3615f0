/*
 * Iterator that forwards to delegate, casts each element to String and refuses removal; delegate
 * must be assigned before use.
 */
package app.ui;

import java.util.Iterator;

public final class StringIteratorAdapter implements Iterator {
   public Iterator delegate;

   @Override
   public final boolean hasNext() {
      return this.delegate.hasNext();
   }

   @Override
   public final Object next() {
      // A non-String element fails here with ClassCastException.
      return (String) this.delegate.next();
   }

   @Override
   public final void remove() {
      throw new UnsupportedOperationException();
   }
}
