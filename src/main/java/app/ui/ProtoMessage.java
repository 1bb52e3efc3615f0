package app.ui;

public class ProtoMessage {
}
