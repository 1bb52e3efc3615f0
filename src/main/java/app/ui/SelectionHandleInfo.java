/*
 * Value object for one selection handle: which handle it is, its packed position, its anchor and
 * whether it is shown. equals compares the handle and the anchor by identity, the position through
 * BoxedOffset and visible directly. hashCode folds the same four fields with multiplier 31.
 */
package app.ui;

import app.ui.SelectionHandleAnchor;
import app.ui.BoxedOffset;

public final class SelectionHandleInfo {
   public final SelectionHandle handle;
   /**
    * Packed long that BoxedOffset compares and prints in readable form.
    */
   public final long position;
   public final SelectionHandleAnchor anchor;
   public final boolean visible;

   public SelectionHandleInfo(SelectionHandle handle, long position, SelectionHandleAnchor anchor, boolean visible) {
      this.handle = handle;
      this.position = position;
      this.anchor = anchor;
      this.visible = visible;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof SelectionHandleInfo) {
         SelectionHandleInfo info = (SelectionHandleInfo)other;
         return this.handle == info.handle && BoxedOffset.isEqual(this.position, info.position) && this.anchor == info.anchor && this.visible == info.visible;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return Boolean.hashCode(this.visible) + (this.anchor.hashCode() + HashMixer.hashLong(this.handle.hashCode() * 31, 31, this.position)) * 31;
   }

   @Override
   public final String toString() {
      return "SelectionHandleInfo(handle=" + this.handle + ", position=" + BoxedOffset.toStringImpl(this.position) + ", anchor=" + this.anchor + ", visible=" + this.visible + ')';
   }
}
