package app.ui;

public class ValueStoreOwner {
}
