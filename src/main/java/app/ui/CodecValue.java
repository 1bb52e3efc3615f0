package app.ui;

public class CodecValue {
}
