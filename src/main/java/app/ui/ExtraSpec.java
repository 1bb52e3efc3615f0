package app.ui;

public class ExtraSpec {
}
