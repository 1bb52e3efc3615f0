package app.ui;

public final class FailureResult extends ResultBase {
   public final Throwable cause;

   public FailureResult(Throwable cause) {
      super();
      this.cause = cause;
   }
}
