/*
 * Immutable value holding an alignment, a size function and a motion spec, with value equality,
 * hashing and a description that always reports clip as true.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class ChangeSizeParams {
 public final LambdaBase size;
 public final BiasAlignment2 alignment;
 public final MotionSpec animationSpec;

 public ChangeSizeParams(BiasAlignment2 biasAlignment2, Function1 function1, MotionSpec animationSpec) {
  this.alignment = biasAlignment2;
  // The Function1 argument is cast to LambdaBase, so a function of any other type fails here with
  // ClassCastException.
  this.size = (LambdaBase) function1;
  this.animationSpec = animationSpec;
 }

 public final boolean equals(Object o) {
  if (this == o) return true;
  // Alignment and size are compared by calling equals on this instance's fields, so those two must
  // be non-null.
  if (o instanceof ChangeSizeParams tb) return this.alignment.equals(tb.alignment) && this.size.equals(tb.size) && Intrinsics.areEqual(this.animationSpec, tb.animationSpec);
  return false;
 }

 public final int hashCode() {
  // Alignment, size and spec hashes are folded with multiplier 31, then the hash of the constant
  // true is added, matching the fixed clip flag in toString.
  return Boolean.hashCode(true) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
 }

 public final String toString() {
  return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=true)";
 }
}
