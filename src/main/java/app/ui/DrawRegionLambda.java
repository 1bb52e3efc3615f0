/*
 * Two-argument composable lambda that renders the stored timestamp and content through
 * ButtonTokens.render.
 */
package app.ui;

import kotlin.Unit;

public final class DrawRegionLambda extends LambdaBase implements TwoArgFunction {
   public final long timestamp;
   public final TwoArgFunction content;
   public final int flags;

   public DrawRegionLambda(long timestamp, TwoArgFunction content, int flags) {
      super(2);
      this.timestamp = timestamp;
      this.content = content;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      Composer composer = (Composer)first;
      ((Number)second).intValue();
      int changed = ComposeFlags.spreadBits(this.flags | 1);
      ButtonTokens.render(this.timestamp, this.content, composer, changed);
      return Unit.INSTANCE;
   }
}
