package app.ui;

public abstract class SizeDefaults {
   public static final int DEFAULT_SIZE;

   static {
      DEFAULT_SIZE = 0;
   }

   /** {@link #DEFAULT_SIZE} under the name the icon builders read it by (the default path fill type). */
   public static final int defaultType = DEFAULT_SIZE;
}
