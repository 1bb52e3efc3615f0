/*
 * Raises or lowers the count field of a target that is a Composer when kind is 0, or an
 * Adjustments object for any other kind.
 */
package app.ui;

public final class CountAdjuster {

  public final Object target;
  public final int kind; // 0 = Composer, otherwise Adjustments


  public CountAdjuster(int kind, Object target) {

    this.kind = kind;
    this.target = target;
  }


  /**
   * Any nonzero kind takes the default branch, so a target of the wrong type fails with
   * ClassCastException.
   */
  public final void increment() {
    switch (kind) {
      case 0:
        ((Composer) target).count++;
        break;
      default:
        ((Adjustments) target).count++;
        break;
    }
  }


  public final void decrement() {
    switch (kind) {
      case 0:
        ((Composer) target).count--;
        break;
      default:
        ((Adjustments) target).count--;
        break;
    }
  }

}
