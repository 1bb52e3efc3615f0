package app.ui;

public class BackupUriReader {
}
