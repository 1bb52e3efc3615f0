package app.ui;

/** A read-only view of a lazy string list (protobuf's {@code UnmodifiableLazyStringList}; {@link ReadOnlyTextList} is one). */
public interface LazyList extends java.util.List {
}
