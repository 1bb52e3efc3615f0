/*
 * Captures seven display and playback parameters and, each time it is invoked with a Composer,
 * forwards them unchanged to AudioBridge.dispatch. apply2 always returns Unit. The second argument
 * to apply2 is ignored.
 */
package app.ui;

import kotlin.Unit;

public final class ParamsInvoker implements TwoArgFunction {
   public final boolean flag;
   public final long length;
   public final boolean retryEnabled;
   public final Integer number;
   public final String text;
   public final boolean secondFlag;
   public final ValueProvider4 provider;

   public ParamsInvoker(final boolean flag, final long length, final boolean enabled, final Integer number, final String text, final boolean secondFlag, final ValueProvider4 provider, final int changed) {
      super();
      this.flag = flag;
      this.length = length;
      this.retryEnabled = enabled;
      this.number = number;
      this.text = text;
      this.secondFlag = secondFlag;
      this.provider = provider;
   }

   @Override
   public final Object apply2(final Object p1, final Object p2) {
      Composer composer = (Composer) p1;
      // This flags value comes from ComposeFlags.spreadBits(1) on every call. The constructor's
      // changed argument is not used for it.
      final int spreadBits = ComposeFlags.spreadBits(1);
      AudioBridge.dispatch(this.flag, this.length, this.retryEnabled, this.number, this.text, this.secondFlag, this.provider, composer, spreadBits);
      return Unit.INSTANCE;
   }
}
