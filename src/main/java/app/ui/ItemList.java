package app.ui;

import java.util.List;

/** A list of strings kept lazily as strings or bytes (protobuf's {@code LazyStringList}). */
public interface ItemList extends List {
    List getItems();

    ItemList copy();

    /** Adds an entry kept as bytes (LazyStringList.add(ByteString)). */
    void add(ByteSlice bytes);

    /** The entry at {@code index} as it is kept, string or bytes (LazyStringList.getRaw). */
    Object get2(int index);
}
