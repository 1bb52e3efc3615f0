package app.ui;

public class LanguageCode {
}
