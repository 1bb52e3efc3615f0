package app.ui;

/** The environmental-reverb tuning ({@link EnvironmentalReverbConfig}) under the name ActionHandler6 reads it by. */
public interface ReverbConfig {
}
