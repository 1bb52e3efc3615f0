package app.ui;

public class ExportDialogLambda {
}
