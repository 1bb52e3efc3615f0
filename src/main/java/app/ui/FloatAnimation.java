package app.ui;

public class FloatAnimation {
}
