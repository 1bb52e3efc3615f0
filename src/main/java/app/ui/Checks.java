package app.ui;

/** Helpers that throw an exception carrying the given message. */
public abstract class Checks extends Preconditions {

  public static final void checkArgument(String message) {

    throw new IllegalArgumentException(message);
  }


  public static final void checkState(String message) {

    throw new IllegalStateException(message);
  }


  public static final void illegalArgument(String message) {
    throw new IllegalArgumentException(message);
  }

  /** Fails: the snapshot is read-only. */
  public static final void throwUnsupported() {
    throw new UnsupportedOperationException("Cannot modify a state object in a read-only snapshot");
  }

  /** A read-only view of {@code list}. */
  public static final java.util.List unmodifiable(java.util.ArrayList list) {
    return java.util.Collections.unmodifiableList(list);
  }

  /** The profile a store falls back to when its own can't be read. */
  public static final ProfileConfig defaultProfile() {
    return ProfileDefaults.defaultProfile();
  }

  public static final boolean isSameValue(Object value, int number) {
    return value instanceof Integer && ((Integer) value).intValue() == number;
  }

  public static final boolean sameString(Object first, Object second) {
    return java.util.Objects.equals(first, second);
  }

  /** {@code modifier} made concrete for the composer's current place (composed modifiers built). */
  public static final ChainedElement withScope(Composer composer, ChainedElement modifier) {
    return materialize(composer, modifier);
  }

  public static final ChainedElement applyModifier(Composer composer, ChainedElement modifier) {
    return materialize(composer, modifier);
  }
}
