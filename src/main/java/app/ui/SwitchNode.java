package app.ui;

public class SwitchNode {
}
