package app.ui;

public class StyleSlant {
}
