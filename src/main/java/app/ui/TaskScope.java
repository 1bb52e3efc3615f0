package app.ui;

public class TaskScope {
}
