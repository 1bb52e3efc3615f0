package app;

public class SlotPairLambda {
}
