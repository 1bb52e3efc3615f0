package app.ui;

/** Keys made from names: the slot of a stored device name, and the key the view model's key is passed under. */
public final class KeyFactory {
    /** The creation-extras key of the key a view model is kept under in its store. */
    public static final String MODEL_KEY = "androidx.lifecycle.ViewModelProvider.NewInstanceFactory.VIEW_MODEL_KEY";

    private KeyFactory() {
    }

    /** The slot of the Bluetooth device stored under {@code name}. */
    public static AudioDeviceSlot profileKey(String name) {
        return new AudioDeviceSlot(DeviceType.BLUETOOTH, name, null, 4);
    }
}
