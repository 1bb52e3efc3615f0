package app.ui;

public class RepairSummary {
}
