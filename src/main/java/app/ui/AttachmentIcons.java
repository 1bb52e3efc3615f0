package app.ui;

/** Material icons, each built once on first use (see {@link Icons}). */
public final class AttachmentIcons {
    private static ParagraphStyleKey attach_file;

    private AttachmentIcons() {
    }

    public static ParagraphStyleKey getIcon() {
        if (attach_file == null) {
            attach_file = Icons.build("Filled.AttachFile", Icons.ATTACH_FILE, false);
        }
        return attach_file;
    }
}
