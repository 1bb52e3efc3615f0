package app.ui;

public class ChoiceSelectorRestart {
}
