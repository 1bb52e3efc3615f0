package app.ui;

public class IntStateValue {
}
