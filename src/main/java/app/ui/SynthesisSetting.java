package app.ui;

public class SynthesisSetting {
}
