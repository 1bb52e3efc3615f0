package a;

import app.ui.LayoutDirection2;

public interface nE {

    int o(Pu rect, long packed, int val, LayoutDirection2 layoutDirection);
}
