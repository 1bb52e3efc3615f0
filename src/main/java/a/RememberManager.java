package a;

/** What a recorded operation tells of values that enter or leave the composition. */
public interface RememberManager {
}
