package app.ui;

public class AnchorSet {
}
