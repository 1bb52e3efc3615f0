package app.ui;

/**
 * One audio player the system reports: its player id, audio session, owner, playing state and
 * usage, and whether the app's haptics are attached to it.
 */
public final class PlaybackSession {
    public final int piid;
    public final int sessionId;
    public final int uid;
    public final String packageName;
    public final String appLabel;
    public final boolean isPlaying;
    public final int playerState;
    public final String playerStateName;
    public final int usage;
    public final String usageName;
    public final boolean attached;
    /** The player's display name (its app label), as the reverb panel's session list shows it. */
    public final String name;

    public PlaybackSession(int piid, int sessionId, int uid, String packageName, String appLabel, boolean isPlaying,
            int playerState, String playerStateName, int usage, String usageName, boolean attached) {
        this.piid = piid;
        this.sessionId = sessionId;
        this.uid = uid;
        this.packageName = packageName;
        this.appLabel = appLabel;
        this.isPlaying = isPlaying;
        this.playerState = playerState;
        this.playerStateName = playerStateName;
        this.usage = usage;
        this.usageName = usageName;
        this.attached = attached;
        this.name = appLabel;
    }

    public final int getSessionId() {
        return sessionId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaybackSession)) {
            return false;
        }
        PlaybackSession that = (PlaybackSession) other;
        return piid == that.piid && sessionId == that.sessionId && uid == that.uid
                && java.util.Objects.equals(packageName, that.packageName) && java.util.Objects.equals(appLabel, that.appLabel)
                && isPlaying == that.isPlaying && playerState == that.playerState
                && java.util.Objects.equals(playerStateName, that.playerStateName) && usage == that.usage
                && java.util.Objects.equals(usageName, that.usageName) && attached == that.attached;
    }

    @Override
    public final int hashCode() {
        return java.util.Objects.hash(piid, sessionId, uid, packageName, appLabel, isPlaying, playerState, playerStateName,
                usage, usageName, attached);
    }

    @Override
    public final String toString() {
        return "PlaybackSession(piid=" + piid + ", sessionId=" + sessionId + ", uid=" + uid + ", packageName=" + packageName
                + ", appLabel=" + appLabel + ", isPlaying=" + isPlaying + ", playerState=" + playerStateName + ", usage="
                + usageName + ", attached=" + attached + ')';
    }
}
