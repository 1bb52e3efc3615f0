package app.ui;

public class StaticCompositionLocal {
}
