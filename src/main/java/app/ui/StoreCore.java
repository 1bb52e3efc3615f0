package app.ui;

public class StoreCore {
}
