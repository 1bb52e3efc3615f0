package app.ui;

public abstract class SizeDefaults {
   public static final int DEFAULT_SIZE;

   static {
      DEFAULT_SIZE = 0;
      int defaultFlags = Color3.DEFAULT_FLAGS;
   }
}
