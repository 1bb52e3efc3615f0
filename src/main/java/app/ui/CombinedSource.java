package app.ui;

public interface CombinedSource
extends TimeSource,
MemoryScope {
}
