package app.ui;

public class OwnerView {
}
