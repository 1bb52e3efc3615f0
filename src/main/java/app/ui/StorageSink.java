package app.ui;

public class StorageSink {
}
