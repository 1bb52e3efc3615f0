package app.ui;

/** The channel mode the reverb info panel labels (ReverbInfoPanel's last kind: DEFAULT or the other). */
public enum ChannelMode {
    DEFAULT,
    ALTERNATE
}
