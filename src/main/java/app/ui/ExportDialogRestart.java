package app.ui;

public class ExportDialogRestart {
}
