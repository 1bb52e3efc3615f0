package app.ui;

public class AttachmentIcons {
}
