package app.ui;

public class ProvidedEntry {
}
