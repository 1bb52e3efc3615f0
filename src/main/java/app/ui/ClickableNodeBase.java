package app.ui;

public class ClickableNodeBase {
}
