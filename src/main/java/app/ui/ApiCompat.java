package app.ui;

public class ApiCompat {
}
