package app.ui;

public class Utf8Processor {
}
