package app.ui;

public class ExportSuccessCoroutine {
}
