package app.ui;

public class ChatRepository {
}
