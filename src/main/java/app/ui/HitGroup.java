package app.ui;

import java.util.ArrayList;

/** The path nodes one pointer hit. */
public final class HitGroup {
    private final ArrayList<HitPathNode> nodes = new ArrayList<>();

    public void add(HitPathNode node) {
        nodes.add(node);
    }

    public boolean contains(HitPathNode node) {
        return nodes.contains(node);
    }
}
