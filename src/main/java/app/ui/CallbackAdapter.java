/*
 * Function-reference adapter whose invoke casts its argument to a ListEntry, adds it to the
 * SortedEntryList held in the inherited value field and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class CallbackAdapter extends BaseCall implements Function1 {
   public CallbackAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
      super(arity, flags, owner, receiver, name, signature);
   }

   @Override
   public final Object invoke(Object argument) {
      ListEntry entry = (ListEntry)argument;
      ((SortedEntryList)this.value).add(entry);
      return Unit.INSTANCE;
   }
}
