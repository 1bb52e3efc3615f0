package app.ui;

import java.util.List;

/** A list of strings kept lazily as strings or bytes (protobuf's {@code LazyStringList}). */
public interface ItemList {
    List getItems();

    ItemList copy();
}
