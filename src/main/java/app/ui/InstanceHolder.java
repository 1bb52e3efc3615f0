package app.ui;

public final class InstanceHolder {
   public static final InstanceHolder INSTANCE = new InstanceHolder();
   public final int kind;

   public InstanceHolder() {
      this(0);
   }

   /** A lock that also hands out its kind's single instance (9: the reverb controller). */
   public InstanceHolder(int kind) {
      this.kind = kind;
   }

   public final Object obtain(android.content.Context context) {
      if (kind == 9) {
         return ReverbController.getInstance(context);
      }
      throw new IllegalStateException("No instance of kind " + kind);
   }
}
