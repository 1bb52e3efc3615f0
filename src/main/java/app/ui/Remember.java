package app.ui;

public class Remember {
}
