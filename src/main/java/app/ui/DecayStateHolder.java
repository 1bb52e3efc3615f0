package app.ui;

public class DecayStateHolder {
}
