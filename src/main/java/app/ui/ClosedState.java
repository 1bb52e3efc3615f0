package app.ui;

/** Singleton state whose string form is "Closed". */
public final class ClosedState extends StateBase {


  public static final ClosedState INSTANCE =
          new ClosedState();


  @Override
  public final String toString() {

    return "Closed";
  }

}
