package app.ui;

public abstract class LayoutDefaults {
   public static final int DEFAULT_INDEX;
   public static final long DEFAULT_COLOR;

   static {
      DEFAULT_INDEX = 0;
      DEFAULT_COLOR = ComposeViewHelper.packFields(0, 0, 0, 0);
   }
}
