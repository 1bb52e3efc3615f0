package app.ui;

import java.util.HashMap;

/** The nodes registered by their ids. */
public final class NodeRegistry {
    public final HashMap<Object, Object> nodes = new HashMap<>();
}
