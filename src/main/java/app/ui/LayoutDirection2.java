package app.ui;

public enum LayoutDirection2 {
    Ltr,
    Rtl;

    LayoutDirection2() {
    }
}
