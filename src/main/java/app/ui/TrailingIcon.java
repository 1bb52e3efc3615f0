package app.ui;

public class TrailingIcon {
}
