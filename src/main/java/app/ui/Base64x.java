package app.ui;

public class Base64x {
}
