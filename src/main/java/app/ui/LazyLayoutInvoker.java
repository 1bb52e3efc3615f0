/*
 * Holds every argument of one Flags.layout call so that call can be run again with a Composer.
 * Each apply2 replays it with the same values, which are set once in the constructor.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/** Calls Flags.layout with the captured arguments and updated change flags. */
public final class LazyLayoutInvoker extends LambdaBase implements TwoArgFunction {


  public final NestedScrollingChild scrolling;
  public final Insets2 insets;
  public final PaddingProvider state;
  public final int changedExtra;
  public final BoundsOwner owner;
  public final VerticalBias verticalBias;
  public final Function1 content;
  public final Arrangement arrangement;
  public final int defaults, changed;
  public final boolean flipped, enabled;
  public final HorizontalAlignment alignment;
  public final ChainedElement modifier;
  public final ArrangementStrategy strategy;


  public LazyLayoutInvoker(
    ChainedElement modifier, BoundsOwner owner, PaddingProvider state, boolean flipped, Insets2 insets, boolean enabled,
    Arrangement arrangement, HorizontalAlignment alignment, NestedScrollingChild scrolling, VerticalBias verticalBias,
    ArrangementStrategy strategy, Function1 content, int changed, int changedExtra, int defaults
  ) {

    // The 2 passed up matches the two arguments apply2 receives.
    super(2);
    this.modifier = modifier;
    this.owner = owner;
    this.state =
            state;
    this.flipped = flipped;
    this.insets = insets;
    this.enabled = enabled;
    this.arrangement=
            arrangement;
    this.alignment = alignment;
    this.scrolling = scrolling;
    this.verticalBias = verticalBias;
    this.strategy = strategy;
    this.content = content;
    this.changed = changed;
    this.changedExtra = changedExtra;
    this.defaults =
            defaults;
  }


  @Override
  public final Object apply2(Object o, Object o1) {

    // The first argument must be the Composer. The second is unboxed and its value is discarded,
    // so it fails if it is null or not a Number.
    Composer composer = (Composer) o;
    ((Number) o1).intValue();
    // Every captured value is passed as is except the change flags: changed has its low bit forced
    // on before spreading, so 4 becomes 5, while changedExtra is spread unchanged and defaults is
    // not spread.
    Flags.layout(
      modifier, owner, state, flipped, insets, enabled, arrangement, alignment, scrolling, verticalBias,
      strategy, content, composer, Flags.spreadBits(changed | 1), Flags.spreadBits(changedExtra), defaults
    );

    return Unit.INSTANCE;
  }

}
