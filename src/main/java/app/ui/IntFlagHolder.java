package app.ui;

public final class IntFlagHolder {
   public final int value;
   public boolean flagged;

   public IntFlagHolder(int value) {
      super();
      this.value = value;
   }
}
