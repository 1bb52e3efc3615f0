package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableStateCreator implements Parcelable.ClassLoaderCreator {
   @Override
   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      return readFromParcel(parcel, loader);
   }

   @Override
   public final Object createFromParcel(Parcel parcel) {
      return readFromParcel(parcel, null);
   }

   public static BooleanState readFromParcel(Parcel parcel, ClassLoader loader) {
      if (loader == null) {
         loader = MutableStateCreator.class.getClassLoader();
      }

      Object value = parcel.readValue(loader);
      int policyId = parcel.readInt();
      EqualityCheck policy;
      if (policyId != 0) {
         if (policyId != 1) {
            if (policyId != 2) {
               StringBuilder message = new StringBuilder();
               message.append("Unsupported MutableState policy ");
               message.append(policyId);
               message.append(" was restored");
               throw new IllegalStateException(message.toString());
            }

            policy = ChatHelper.NEVER_EQUAL_POLICY;
         } else {
            policy = DefaultValues.MODE_B;
         }
      } else {
         policy = ChatHelper.REFERENTIAL_EQUALITY_POLICY;
      }

      return new BooleanState(value, policy);
   }

   @Override
   public final Object[] newArray(int size) {
      return new BooleanState[size];
   }
}
