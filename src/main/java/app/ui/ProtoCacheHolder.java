/*
 * Builds one shared SizedCache from an EntryFactory when the class first loads.
 */
package app.ui;

public abstract class ProtoCacheHolder {

  public static final SizedCache cache;

  static {
    int capacity = PoolSettings.capacity;
    EntryFactory factory = new EntryFactory(20);
    cache = new SizedCache(16, factory);
  }

}
