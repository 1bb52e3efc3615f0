package app.ui;

public class Sender {
}
