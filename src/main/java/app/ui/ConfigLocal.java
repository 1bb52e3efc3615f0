package app.ui;

public class ConfigLocal {
}
