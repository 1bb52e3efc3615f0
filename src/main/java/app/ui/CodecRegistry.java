package app.ui;

public class CodecRegistry {
}
