package app.ui;

public final class ScrollAxisRange {
   public final LambdaBase value;
   public final LambdaBase maxValue;

   public ScrollAxisRange(ValueProvider4 value, ValueProvider4 maxValue) {
      super();
      this.value = (LambdaBase)value;
      this.maxValue = (LambdaBase)maxValue;
   }

   public final ValueProvider4 getMaxValue() {
      return (ValueProvider4)this.maxValue;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ScrollAxisRange(value=");
      return builder.append(((Number)((ValueProvider4)this.value).invoke()).floatValue())
         .append(", maxValue=")
         .append(((Number)((ValueProvider4)this.maxValue).invoke()).floatValue())
         .append(", reverseScrolling=false)")
         .toString();
   }
}
