package app.ui;

public class DrawScope3 {
}
