package app.ui;

public class ConfigChipAction {
}
