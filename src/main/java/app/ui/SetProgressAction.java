package app.ui;

public class SetProgressAction {
}
