package app.ui;

public class MessageLite {
}
