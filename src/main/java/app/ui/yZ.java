package app.ui;

public class yZ {
}
