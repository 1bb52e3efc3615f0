package app.ui;

/**
 * Holds a value together with an index.
 * @param <T> the type of the value.
 */
public final class IndexedValue<T> extends ValueBase {

  public final int index;
  public final T value;


  public IndexedValue(int index, T value) {
    this.value = value;
    this.index = index;
  }

}
