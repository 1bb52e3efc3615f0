package app;

public class LanguageContinuation {
}
