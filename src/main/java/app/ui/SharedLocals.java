package app.ui;

public class SharedLocals {
}
