package app.ui;

public class VectorIcon {
}
