package app.ui;

public class MessageSchema {
}
