package app.ui;

public class HostIndication {
}
