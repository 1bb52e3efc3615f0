package app.ui;

public class ChangeFlags {
}
