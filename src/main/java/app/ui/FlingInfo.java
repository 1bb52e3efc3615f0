/*
 * Immutable record of a fling's initial velocity, distance and duration, with value equality,
 * hashing and a readable description.
 */
package app.ui;

public final class FlingInfo {
 public final float initialVelocity;
 public final float distance;
 public final long duration;

 public FlingInfo(float initialVelocity, float distance, long duration) {
  this.initialVelocity = initialVelocity;
  this.distance = distance;
  this.duration = duration;
 }

 public final boolean equals(Object o) {
  if (this == o) return true;
  if (!(o instanceof FlingInfo to)) return false;
  // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, unlike ==, which keeps
  // equals consistent with Float.hashCode.
  if (Float.compare(this.initialVelocity, to.initialVelocity) != 0) return false;
  if (Float.compare(this.distance, to.distance) != 0) return false;
  return this.duration == to.duration;
 }

 public final int hashCode() {
  // The velocity hash is scaled by 31 and passed with the distance to combineHash, and the
  // duration's hash is added last.
  return Long.hashCode(this.duration) + StringFormatter.combineHash(this.distance, Float.hashCode(this.initialVelocity) * 31, 31);
 }

 public final String toString() {
  return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ")";
 }
}
