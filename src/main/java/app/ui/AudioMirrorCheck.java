package app.ui;

public final class AudioMirrorCheck {
    public final String name;
    public final boolean matches;

    public AudioMirrorCheck(String name, boolean matches) {
        Preconditions.checkNotNull(name, StringDecoders.decode(new byte[]{}, new byte[]{}));
        this.name = name;
        this.matches = matches;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioMirrorCheck)) {
            return false;
        }
        AudioMirrorCheck that = (AudioMirrorCheck) other;
        String otherName = that.name;
        if (!Preconditions.areEqual(this.name, otherName)) {
            return false;
        }
        return this.matches == that.matches;
    }

    @Override
    public final int hashCode() {
        int hash = this.name.hashCode() * 31;
        return Boolean.hashCode(this.matches) + hash;
    }

    @Override
    public final String toString() {
        return "AudioMirrorCheck(name=" + this.name + ", matches=" + this.matches + ")";
    }
}
