package app.ui;

/** The indication a host draws over its content. */
public interface HostIndication {
}
