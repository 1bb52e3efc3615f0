package app.ui;

/** The colours of a container: its own and its content's, enabled and disabled (packed colours). */
public class ContainerColors {
    public final long containerColor;
    public final long contentColor;
    public final long disabledContainerColor;
    public final long disabledContentColor;

    public ContainerColors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.disabledContainerColor = disabledContainerColor;
        this.disabledContentColor = disabledContentColor;
    }

    public final long containerColor(boolean enabled) {
        return enabled ? containerColor : disabledContainerColor;
    }

    public final long contentColor(boolean enabled) {
        return enabled ? contentColor : disabledContentColor;
    }
}
