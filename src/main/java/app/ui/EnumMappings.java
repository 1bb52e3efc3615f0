/*
 * Builds 1-based case tables indexed by enum ordinal, with each store guarded against
 * NoSuchFieldError.
 */
package app.ui;

public abstract class EnumMappings {
    /**
     * Holds the ThreeWayChoice table: ordinals 0, 1 and 2 map to cases 1, 2 and 3, and zero means
     * no case.
     */
    public static final int[] $SwitchMap$app$ui$TwoWayChoice;

    static {
        int[] choiceMap = new int[TwoWayChoice.values().length];
        try {
            choiceMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            choiceMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        int[] stateMap = new int[ThreeWayChoice.values().length];
        try {
            stateMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            stateMap[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$ui$TwoWayChoice = stateMap;
    }
}
