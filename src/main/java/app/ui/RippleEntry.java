package app.ui;

public class RippleEntry {
}
