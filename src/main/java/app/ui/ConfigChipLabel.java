package app.ui;

public class ConfigChipLabel {
}
