package app.ui;

public class BeginnerConfigParser {
}
