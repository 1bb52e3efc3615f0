/*
 * Holds one immutable analysis of an impulse-response file: the audio format properties, a set of
 * reverb parameters, an EnvironmentalReverbConfig, a text summary and the EQ data. The constructor
 * copies every argument into a final field. duration and bitDepth are filled from the same
 * arguments as durationMs and bitsPerSample, so they always match those fields. equals and
 * hashCode both walk the primary fields in declaration order, and toString prints those same
 * fields. The mirrored duration and bitDepth take part in none of the three.
 */
package app.ui;

import java.util.List;

public final class IrAnalysisResult {
   public final String fileName;
   public final int sampleRate;
   public final int channels;
   public final int bitsPerSample;
   public final int durationMs;
   public final int sampleCount;
   public final int sampleFormat;
   public final float roomLevelDb;
   public final float roomHFLevelDb;
   public final float decayHFRatio;
   public final float reflectionsLevelDb;
   public final int reflectionsDelayMs;
   public final float reverbLevelDb;
   public final int reverbDelayMs;
   public final int diffusionPct;
   public final int densityPct;
   public final EnvironmentalReverbConfig config;
   public final String summary;
   /**
    * These list fields, and the object as a whole, hold whatever references the caller passed in.
    */
   public final List eqBands;
   public final EqResponse denseEq;
   public final List eqFrequencies;
   /** {@link #durationMs} and {@link #bitsPerSample} under the names the reverb panel reads. */
   public final int duration;
   public final int bitDepth;

   public IrAnalysisResult(String fileName, int sampleRate, int channels, int bitsPerSample, int durationMs, int sampleCount, int sampleFormat, float roomLevelDb, float roomHFLevelDb, float decayHFRatio, float reflectionsLevelDb, int reflectionsDelayMs, float reverbLevelDb, int reverbDelayMs, int diffusionPct, int densityPct, EnvironmentalReverbConfig config, String summary, List eqBands, EqResponse denseEq, List eqFrequencies) {
      super();
      // fileName goes through Preconditions.checkNotNull before anything is stored; hashCode later
      // dereferences it directly.
      Preconditions.checkNotNull(fileName, StringDecoders.decode(new byte[]{}, new byte[]{}));
      StringDecoders.decode(new byte[]{}, new byte[]{});
      StringDecoders.decode(new byte[]{}, new byte[]{});
      StringDecoders.decode(new byte[]{}, new byte[]{});
      StringDecoders.decode(new byte[]{}, new byte[]{});
      this.fileName = fileName;
      // Both mirrors are assigned from the constructor arguments, so they equal durationMs and
      // bitsPerSample for the object's whole life.
      this.duration = durationMs;
      this.bitDepth = bitsPerSample;
      this.sampleRate = sampleRate;
      this.channels = channels;
      this.bitsPerSample = bitsPerSample;
      this.durationMs = durationMs;
      this.sampleCount = sampleCount;
      this.sampleFormat = sampleFormat;
      this.roomLevelDb = roomLevelDb;
      this.roomHFLevelDb = roomHFLevelDb;
      this.decayHFRatio = decayHFRatio;
      this.reflectionsLevelDb = reflectionsLevelDb;
      this.reflectionsDelayMs = reflectionsDelayMs;
      this.reverbLevelDb = reverbLevelDb;
      this.reverbDelayMs = reverbDelayMs;
      this.diffusionPct = diffusionPct;
      this.densityPct = densityPct;
      this.config = config;
      this.summary = summary;
      this.eqBands = eqBands;
      this.denseEq = denseEq;
      this.eqFrequencies = eqFrequencies;
   }

   /**
    * Checks run in declaration order and return false at the first difference. duration and
    * bitDepth are skipped because they always equal durationMs and bitsPerSample.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof IrAnalysisResult)) {
         return false;
      } else {
         IrAnalysisResult result = (IrAnalysisResult)other;
         if (!Preconditions.areEqual(this.fileName, result.fileName)) {
            return false;
         } else if (this.sampleRate != result.sampleRate) {
            return false;
         } else if (this.channels != result.channels) {
            return false;
         } else if (this.bitsPerSample != result.bitsPerSample) {
            return false;
         } else if (this.durationMs != result.durationMs) {
            return false;
         } else if (this.sampleCount != result.sampleCount) {
            return false;
         } else if (this.sampleFormat != result.sampleFormat) {
            return false;
         } else if (Float.compare(this.roomLevelDb, result.roomLevelDb) != 0) {
            return false;
         } else if (Float.compare(this.roomHFLevelDb, result.roomHFLevelDb) != 0) {
            return false;
         } else if (Float.compare(this.decayHFRatio, result.decayHFRatio) != 0) {
            return false;
         } else if (Float.compare(this.reflectionsLevelDb, result.reflectionsLevelDb) != 0) {
            return false;
         } else if (this.reflectionsDelayMs != result.reflectionsDelayMs) {
            return false;
         } else if (Float.compare(this.reverbLevelDb, result.reverbLevelDb) != 0) {
            return false;
         } else if (this.reverbDelayMs != result.reverbDelayMs) {
            return false;
         } else if (this.diffusionPct != result.diffusionPct) {
            return false;
         } else if (this.densityPct != result.densityPct) {
            return false;
         } else if (!Preconditions.areEqual(this.config, result.config)) {
            return false;
         } else if (!Preconditions.areEqual(this.summary, result.summary)) {
            return false;
         } else if (!Preconditions.areEqual(this.eqBands, result.eqBands)) {
            return false;
         } else if (!Preconditions.areEqual(this.denseEq, result.denseEq)) {
            return false;
         } else {
            return Preconditions.areEqual(this.eqFrequencies, result.eqFrequencies);
         }
      }
   }

   /**
    * Builds a 31-based running hash over the same fields that equals compares, so equal objects
    * produce equal hashes. The code calls hashCode directly on fileName, config and eqFrequencies,
    * so those three must be non-null here; denseEq is the only reference field that is checked for
    * null.
    */
   @Override
   public final int hashCode() {
      int hash = this.fileName.hashCode() * 31;
      // Each mixer call takes the field value, the running hash and the multiplier 31, and returns
      // the new running hash.
      hash = HashMixer.mixInt(this.sampleRate, hash, 31);
      hash = HashMixer.mixInt(this.channels, hash, 31);
      hash = HashMixer.mixInt(this.bitsPerSample, hash, 31);
      hash = HashMixer.mixInt(this.durationMs, hash, 31);
      hash = HashMixer.mixInt(this.sampleCount, hash, 31);
      hash = HashMixer.mixInt(this.sampleFormat, hash, 31);
      hash = StringFormatter.mixFloat(this.roomLevelDb, hash, 31);
      hash = StringFormatter.mixFloat(this.roomHFLevelDb, hash, 31);
      hash = StringFormatter.mixFloat(this.decayHFRatio, hash, 31);
      hash = StringFormatter.mixFloat(this.reflectionsLevelDb, hash, 31);
      hash = HashMixer.mixInt(this.reflectionsDelayMs, hash, 31);
      hash = StringFormatter.mixFloat(this.reverbLevelDb, hash, 31);
      hash = HashMixer.mixInt(this.reverbDelayMs, hash, 31);
      hash = HashMixer.mixInt(this.diffusionPct, hash, 31);
      hash = HashMixer.mixInt(this.densityPct, hash, 31);
      // The hash of config is added to the running total and the sum is multiplied by 31. summary
      // is then mixed into the result.
      hash = HashMixer.mixString((this.config.hashCode() + hash) * 31, 31, this.summary);
      hash = HashMixer.mixList(this.eqBands, hash, 31);
      EqResponse denseEq = this.denseEq;
      // A null denseEq contributes 0, and the total is still multiplied by 31.
      hash = (hash + (denseEq == null ? 0 : denseEq.hashCode())) * 31;
      // The eqFrequencies hash is added last, with no multiplication after it.
      return this.eqFrequencies.hashCode() + hash;
   }

   /**
    * Returns the stored list reference itself, so callers share it with this object.
    */
   public final List getEqFrequencies() {
      return this.eqFrequencies;
   }

   /**
    * Fields are printed in declaration order, and duration and bitDepth are left out.
    */
   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("IrAnalysisResult(fileName=");
      builder.append(this.fileName);
      builder.append(", sampleRate=");
      builder.append(this.sampleRate);
      builder.append(", channels=");
      builder.append(this.channels);
      builder.append(", bitsPerSample=");
      builder.append(this.bitsPerSample);
      builder.append(", durationMs=");
      builder.append(this.durationMs);
      builder.append(", sampleCount=");
      builder.append(this.sampleCount);
      builder.append("");
      builder.append(this.sampleFormat);
      builder.append(", roomLevelDb=");
      builder.append(this.roomLevelDb);
      builder.append(", roomHFLevelDb=");
      builder.append(this.roomHFLevelDb);
      builder.append(", decayHFRatio=");
      builder.append(this.decayHFRatio);
      builder.append(", reflectionsLevelDb=");
      builder.append(this.reflectionsLevelDb);
      builder.append(", reflectionsDelayMs=");
      builder.append(this.reflectionsDelayMs);
      builder.append(", reverbLevelDb=");
      builder.append(this.reverbLevelDb);
      builder.append(", reverbDelayMs=");
      builder.append(this.reverbDelayMs);
      builder.append(", diffusionPct=");
      builder.append(this.diffusionPct);
      builder.append(", densityPct=");
      builder.append(this.densityPct);
      builder.append(", config=");
      builder.append(this.config);
      builder.append(", summary=");
      builder.append(this.summary);
      builder.append(", eqBands=");
      builder.append(this.eqBands);
      builder.append(", denseEq=");
      builder.append(this.denseEq);
      builder.append(", eqFrequencies=");
      builder.append(this.eqFrequencies);
      builder.append(")");
      return builder.toString();
   }
}
