package app.ui;

import java.util.ArrayList;

public class PointerInputEventData {
   public final long pointerId;
   public final long uptime;
   public final long positionOnScreen;
   public final long position;
   public final boolean down;
   public final float pressure;
   public final int type;
   public final boolean activeHover;
   public final ArrayList historical;
   public final long scrollDelta;
   public final long originalEventPosition;

   public PointerInputEventData(long pointerId, long uptime, long positionOnScreen, long position, boolean down, float pressure, int type, boolean activeHover, ArrayList historical, long scrollDelta, long originalEventPosition) {
      super();
      this.pointerId = pointerId;
      this.uptime = uptime;
      this.positionOnScreen = positionOnScreen;
      this.position = position;
      this.down = down;
      this.pressure = pressure;
      this.type = type;
      this.activeHover = activeHover;
      this.historical = historical;
      this.scrollDelta = scrollDelta;
      this.originalEventPosition = originalEventPosition;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PointerInputEventData)) {
         return false;
      } else {
         PointerInputEventData data = (PointerInputEventData)other;
         return !ComposeSupport.sameLong(this.pointerId, data.pointerId) ? false
            : (
               this.uptime != data.uptime
                  ? false
                  : (
                     !Offset.isEqual(this.positionOnScreen, data.positionOnScreen)
                        ? false
                        : (
                           !Offset.isEqual(this.position, data.position)
                              ? false
                              : (
                                 this.down != data.down
                                    ? false
                                    : (
                                       Float.compare(this.pressure, data.pressure) != 0
                                          ? false
                                          : (
                                             this.type != data.type
                                                ? false
                                                : (
                                                   this.activeHover != data.activeHover
                                                      ? false
                                                      : (
                                                         !this.historical.equals(data.historical)
                                                            ? false
                                                            : (
                                                               !Offset.isEqual(this.scrollDelta, data.scrollDelta)
                                                                  ? false
                                                                  : Offset.isEqual(this.originalEventPosition, data.originalEventPosition)
                                                            )
                                                      )
                                                )
                                          )
                                    )
                              )
                        )
                  )
            );
      }
   }

   @Override
   public final int hashCode() {
      int result = HashUtils.hashBoolean(
         HashUtils.hashLong(
            HashUtils.hashLong(HashUtils.hashLong(java.lang.Long.hashCode(this.pointerId) * 31, 31, this.uptime), 31, this.positionOnScreen),
            31,
            this.position
         ),
         31,
         this.down
      );
      result = StringFormatter.hashFloat(this.pressure, result, 31);
      result = HashUtils.hashBoolean(HashUtils.hashInt(this.type, result, 31), 31, this.activeHover);
      result = HashUtils.hashLong((this.historical.hashCode() + result) * 31, 31, this.scrollDelta);
      return java.lang.Long.hashCode(this.originalEventPosition) + result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("PointerInputEventData(id=");
      builder.append((Object)("PointerId(value=" + this.pointerId + ")")).append(", uptime=").append(this.uptime);
      builder.append(", positionOnScreen=").append((Object)Offset.toStringImpl(this.positionOnScreen));
      builder.append(", position=").append((Object)Offset.toStringImpl(this.position));
      builder.append(", down=").append(this.down);
      builder.append(", pressure=").append(this.pressure);
      builder.append(", type=");
      int pointerType = this.type;
      String typeName;
      if (pointerType != 1) {
         if (pointerType != 2) {
            if (pointerType != 3) {
               if (pointerType != 4) {
                  typeName = "Unknown";
               } else {
                  typeName = "Eraser";
               }
            } else {
               typeName = "Stylus";
            }
         } else {
            typeName = "Mouse";
         }
      } else {
         typeName = "Touch";
      }

      builder.append((Object)typeName);
      builder.append(", activeHover=").append(this.activeHover);
      builder.append(", historical=").append(this.historical);
      builder.append(", scrollDelta=").append((Object)Offset.toStringImpl(this.scrollDelta));
      builder.append(", originalEventPosition=").append((Object)Offset.toStringImpl(this.originalEventPosition));
      builder.append(')');
      return builder.toString();
   }
}
