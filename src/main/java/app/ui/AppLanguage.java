package app.ui;

public class AppLanguage {
}
