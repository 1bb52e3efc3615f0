package app.ui;

public class AnchorRef {
}
