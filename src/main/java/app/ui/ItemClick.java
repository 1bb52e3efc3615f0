package app.ui;

public class ItemClick {
}
