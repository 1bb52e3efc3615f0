package app.ui;

public class AiClient {
}
