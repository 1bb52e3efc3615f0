package app.ui;

public class DarkModeSetting {
}
