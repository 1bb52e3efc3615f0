package app.ui;

public final class TimeoutSource implements LongProvider {
   public final int kind;
   public final Object source;

   public TimeoutSource(int kind, Object source) {
      super();
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final long getLongValue() {
      switch (this.kind) {
         case 0: {
            LazyInvalidator invalidator = (LazyInvalidator)this.source;
            long value = invalidator.listener.getLongValue();
            // An unspecified color falls back to the scoped ripple color, then to the scoped color
            if (value == Color3.UNSPECIFIED) {
               RippleColorConfig config = (RippleColorConfig) ScopeProvider.resolveScoped(invalidator, ScopeKeys.RIPPLE_KEY);
               if (config != null) {
                  value = config.color;
                  if (value != Color3.UNSPECIFIED) {
                     return value;
                  }
               }

               value = ((Color3)ScopeProvider.resolveScoped(invalidator, IconBuilder.COLOR_KEY)).value;
            }

            return value;
         }
         default:
            return ((LongHolder)this.source).value;
      }
   }

   /** The value ({@link #getLongValue}) under the name a colour producer is read by. */
   public final long get() {
      return getLongValue();
   }
}
