/*
 * Default chain behaviour for a single element: fold applies the operation once, and matches tests
 * only this.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface Visitable extends ChainedElement {
   @Override
   default Object foldIn(Object initial, TwoArgFunction operation) {
      return operation.apply2(initial, this);
   }

   @Override
   default boolean matches(Function1 predicate) {
      return (Boolean) predicate.invoke(this);
   }
}
