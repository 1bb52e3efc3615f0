package app.ui;

public class MessageBuilder {
}
