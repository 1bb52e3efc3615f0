package app.ui;

public class ProvidedLocal {
}
