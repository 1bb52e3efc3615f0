package app.ui;

public class ConfigCatalog {
}
