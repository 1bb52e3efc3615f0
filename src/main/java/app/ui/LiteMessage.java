package app.ui;

public class LiteMessage {
}
