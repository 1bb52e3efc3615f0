package app.ui;

public class RepairLog {
}
