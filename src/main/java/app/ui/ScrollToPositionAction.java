package app.ui;

public class ScrollToPositionAction {
}
