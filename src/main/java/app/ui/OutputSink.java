package app.ui;

public class OutputSink {
}
