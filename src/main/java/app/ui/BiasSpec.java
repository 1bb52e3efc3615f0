package app.ui;

public class BiasSpec {
}
