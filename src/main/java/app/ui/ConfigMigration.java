package app.ui;

public class ConfigMigration {
}
