package app.ui;

public class GeneratedProto {
}
