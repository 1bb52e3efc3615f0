package app.ui;

public class HL {
}
