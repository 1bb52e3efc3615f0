package app.ui;

public class MigrationsInit {
}
