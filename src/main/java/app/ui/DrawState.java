package app.ui;

/** The state a container's draw block reads. */
public interface DrawState {
}
