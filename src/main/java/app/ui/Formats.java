package app.ui;

/** A number between two texts. */
public final class Formats {
    private Formats() {
    }

    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
