package app.ui;

// 클래스 초기화 시점의 System.nanoTime() 기준값.
public abstract class TimingConstants {
    public static final long START_NANOS;

    public static final int ZERO = 0;

    static {
        START_NANOS = System.nanoTime();
    }
}
