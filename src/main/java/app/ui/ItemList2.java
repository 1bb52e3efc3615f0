package app.ui;

import java.util.ArrayList;

public final class ItemList2 {
    public final ArrayList items = new ArrayList<>();
}
