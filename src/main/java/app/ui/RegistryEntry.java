package app.ui;

/** A registration that can be taken back (a saveable registry's provider entry). */
public interface RegistryEntry extends Marker4 {
    void unregister();
}
