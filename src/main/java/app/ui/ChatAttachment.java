/*
 * Immutable value for one chat attachment: its URI, whether it is video or audio, its name and
 * MIME data, extracted video frames and base64 audio with its format. The copy method builds a
 * variant in which only the last four fields can change, picked per field by a bit mask. equals,
 * hashCode and toString cover all nine fields, so two attachments with the same contents compare
 * equal and hash alike.
 */
package app.ui;

import java.util.List;

public final class ChatAttachment extends MediaPart {

   public final String uriString;
   public final boolean isVideo;
   public final boolean isAudio;
   public final String name;
   public final String mimeType;
   public final String mimeParams;
   public final List videoFrames;
   public final String audioBase64;
   public final String audioFormat;

   /**
    * mimeParams and audioBase64 also go to MediaPart. name, mimeType, videoFrames and audioFormat
    * are checked non-null here, while uriString, mimeParams and audioBase64 are not checked in
    * this constructor.
    */
   public ChatAttachment(String uriString, boolean isVideo, boolean isAudio, String name, String mimeType, String mimeParams, List videoFrames, String audioBase64, String audioFormat) {
      super(mimeParams, audioBase64);
      StringDecoders.decode(new byte[0], new byte[0]);
      Checks.checkNotNullParameter(name, StringDecoders.decode(new byte[0], new byte[0]));
      Checks.checkNotNullParameter(mimeType, StringDecoders.decode(new byte[0], new byte[0]));
      Checks.checkNotNullParameter(videoFrames, StringDecoders.decode(new byte[0], new byte[0]));
      Checks.checkNotNullParameter(audioFormat, StringDecoders.decode(new byte[0], new byte[0]));
      this.uriString = uriString;
      this.isVideo = isVideo;
      this.isAudio = isAudio;
      this.name = name;
      this.mimeType = mimeType;
      this.mimeParams = mimeParams;
      this.videoFrames = videoFrames;
      this.audioBase64 = audioBase64;
      this.audioFormat = audioFormat;
   }

   // Each set bit of the mask (32, 64, 128, 256) keeps the source's value instead of the given one.
   public static ChatAttachment copy(ChatAttachment source, String mimeParams, List videoFrames, String audioBase64, String audioFormat, int mask) {
      // For example, mask 160 (32 + 128) keeps the source's mimeParams and audioBase64 and takes
      // videoFrames and audioFormat from the arguments.
      if ((mask & 32) != 0) {
         mimeParams = source.mimeParams;
      }

      if ((mask & 64) != 0) {
         videoFrames = source.videoFrames;
      }

      if ((mask & 128) != 0) {
         audioBase64 = source.audioBase64;
      }

      if ((mask & 256) != 0) {
         audioFormat = source.audioFormat;
      }

      // uriString, name, mimeType, isVideo and isAudio are always taken from the source, so a copy
      // never changes them.
      String uriLabel = StringDecoders.decode(new byte[0], new byte[0]);
      String uriString = source.uriString;
      Checks.checkNotNullParameter(uriString, uriLabel);
      String nameLabel = StringDecoders.decode(new byte[0], new byte[0]);
      String name = source.name;
      Checks.checkNotNullParameter(name, nameLabel);
      String mimeTypeLabel = StringDecoders.decode(new byte[0], new byte[0]);
      String mimeType = source.mimeType;
      Checks.checkNotNullParameter(mimeType, mimeTypeLabel);
      // These checks run after masking, so videoFrames and audioFormat must be non-null whether
      // they came from the source or from the arguments.
      Checks.checkNotNullParameter(videoFrames, StringDecoders.decode(new byte[0], new byte[0]));
      Checks.checkNotNullParameter(audioFormat, StringDecoders.decode(new byte[0], new byte[0]));
      return new ChatAttachment(uriString, source.isVideo, source.isAudio, name, mimeType, mimeParams, videoFrames, audioBase64, audioFormat);
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (!(other instanceof ChatAttachment)) {
         return false;
      } else {
         ChatAttachment that = (ChatAttachment)other;
         if (!Checks.areEqual(this.uriString, that.uriString)) {
            return false;
         } else if (this.isVideo != that.isVideo) {
            return false;
         } else if (this.isAudio != that.isAudio) {
            return false;
         } else if (!Checks.areEqual(this.name, that.name)) {
            return false;
         } else if (!Checks.areEqual(this.mimeType, that.mimeType)) {
            return false;
         } else if (!Checks.areEqual(this.mimeParams, that.mimeParams)) {
            return false;
         } else if (!Checks.areEqual(this.videoFrames, that.videoFrames)) {
            return false;
         } else if (!Checks.areEqual(this.audioBase64, that.audioBase64)) {
            return false;
         } else {
            return Checks.areEqual(this.audioFormat, that.audioFormat);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Each field is folded in with multiplier 31 in declaration order, matching equals.
      // uriString is dereferenced directly, so this relies on it being non-null.
      int hash = this.uriString.hashCode() * 31;
      hash = HashUtils.hashBoolean(hash, 31, this.isVideo);
      hash = HashUtils.hashBoolean(hash, 31, this.isAudio);
      hash = HashUtils.hashString(hash, 31, this.name);
      hash = HashUtils.hashString(hash, 31, this.mimeType);
      String params = this.mimeParams;
      int paramsHash;
      // mimeParams and audioBase64 are the nullable fields; a null one contributes 0 before the
      // next multiply.
      if (params == null) {
         paramsHash = 0;
      } else {
         paramsHash = params.hashCode();
      }

      hash = (hash + paramsHash) * 31;
      hash = HashUtils.hashList(this.videoFrames, hash, 31);
      String audio = this.audioBase64;
      int audioHash;
      if (audio != null) {
         audioHash = audio.hashCode();
      } else {
         audioHash = 0;
      }

      hash = (hash + audioHash) * 31;
      // audioFormat is added last without a trailing multiply by 31, which ends the polynomial.
      return this.audioFormat.hashCode() + hash;
   }

   @Override
   public final String toString() {
      // Lists each field by name in declaration order, in the form ChatAttachment(uriString=...,
      // ...).
      StringBuilder builder = new StringBuilder("ChatAttachment(uriString=");
      builder.append(this.uriString);
      builder.append(", isVideo=");
      builder.append(this.isVideo);
      builder.append(", isAudio=");
      builder.append(this.isAudio);
      builder.append(", name=");
      builder.append(this.name);
      builder.append(", mimeType=");
      builder.append(this.mimeType);
      builder.append("");
      builder.append(this.mimeParams);
      builder.append(", videoFrames=");
      builder.append(this.videoFrames);
      builder.append(", audioBase64=");
      builder.append(this.audioBase64);
      builder.append(", audioFormat=");
      return StringFormatter.appendTail(builder, this.audioFormat, ")");
   }
}
