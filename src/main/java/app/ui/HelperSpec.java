package app.ui;

public class HelperSpec {
}
