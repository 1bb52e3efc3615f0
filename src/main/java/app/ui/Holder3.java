/*
 * Wraps a Placeholder as an Event, exposed through the delegate field.
 */
package app.ui;

public final class Holder3 implements Event {
   public final Placeholder delegate;

   public Holder3(Placeholder delegate) {
      this.delegate = delegate;
   }
}
