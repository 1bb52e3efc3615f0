package app.ui;

public class ReportCardContent {
}
