package app.ui;

/**
 * The multiband compressor's bands as the settings callbacks hand them on (ViewModelCallback kinds
 * 11 and 19): {@link EqualizerBands} under its second name.
 */
public interface QueueConfig {
    java.util.List getBands();
}
