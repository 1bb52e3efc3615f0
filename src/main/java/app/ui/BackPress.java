package app.ui;

public class BackPress {
}
