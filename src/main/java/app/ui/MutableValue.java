package app.ui;

/**
 * 쓰기 가능한 상태 값.
 */
public interface MutableValue extends StateValue2 {
    void setValue(Object obj);
}
