/*
 * Captures the arguments for one ContentFunction.render call and replays them with a Composer each
 * time apply2 runs, returning Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Calls ContentFunction.render with the captured arguments. */
public final class PrimaryFunction implements TwoArgFunction {

  public final String title;
  public final String subtitle;
  public final String detail;
  public final ParagraphStyleKey style;
  public final boolean enabled;
  public final boolean selected;
  public final Function1 onChange;

  public PrimaryFunction(String title, String subtitle, String detail, ParagraphStyleKey paragraphStyleKey, boolean enabled, boolean selected, Function1 function1, int flags) {
    this.title = title;
    this.subtitle = subtitle;
    this.detail = detail;
    this.style = paragraphStyleKey;
    this.enabled = enabled;
    this.selected = selected;
    this.onChange = function1;
  }

  @Override
  public final Object apply2(Object obj, Object obj2) {
    // The first argument must be a Composer. The second is unboxed as an Integer and its value is
    // discarded.
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // The change flags passed are always spreadBits(1), whatever values were captured.
    int spreadBits = Flags.spreadBits(1);
    ParagraphStyleKey paragraphStyleKey = this.style;
    boolean selected = this.selected;
    Function1 function1 = this.onChange;
    ContentFunction.render(this.title, this.subtitle, this.detail, paragraphStyleKey, this.enabled, selected, function1, composer, spreadBits);
    return Unit.INSTANCE;
  }
}
