package app.ui;

public class ConfigNode {
}
