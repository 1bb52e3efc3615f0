package app.ui;

public interface MemoryScope {
}
