package app.ui;

/** Where a storage repair hands its result. */
public interface StorageSink {
    void store(Object result);
}
