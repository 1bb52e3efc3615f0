package app.ui;

public class QueueConfig {
}
