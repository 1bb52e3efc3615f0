package app.ui;

import java.util.LinkedHashMap;

public final class LruMapHolder {
    public final LinkedHashMap map;

    public LruMapHolder(int i) {
        switch (i) {
            case 1:
                this.map = new LinkedHashMap();
                return;
            default:
                // Access order: iteration runs from least to most recently used
                this.map = new LinkedHashMap(0, 0.75f, true);
                return;
        }
    }
}
