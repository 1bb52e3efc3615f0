package app.ui;

public class CodecMessage {
}
