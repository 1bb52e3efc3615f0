package app.ui;

public class HorizontalPositioner {
}
