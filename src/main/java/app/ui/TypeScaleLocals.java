package app.ui;

public class TypeScaleLocals {
}
