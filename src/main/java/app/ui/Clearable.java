package app.ui;

public class Clearable {
}
