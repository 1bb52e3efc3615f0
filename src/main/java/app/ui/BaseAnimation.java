package app.ui;

public class BaseAnimation {
}
