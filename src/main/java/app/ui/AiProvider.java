package app.ui;

public class AiProvider {
}
