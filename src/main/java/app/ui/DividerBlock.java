package app.ui;

public class DividerBlock {
}
