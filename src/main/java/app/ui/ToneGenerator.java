/*
 * Generates 16-bit audio tones at a 48000 Hz phase rate and writes them to an AudioTrack. The
 * playback loop is a resumable suspend function. Each pass fills a 2048-sample buffer using the
 * current waveform, frequency and volume, writes it, saves its locals into a SuspendFrame and
 * suspends, and it repeats while playing stays true. Frequency, waveform, volume and playing are
 * volatile so that changes made on other threads take effect from the next buffer. stop clears
 * playing, cancels the session job, and stops and releases the track.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import android.media.AudioTrack;
import android.util.Log;

public final class ToneGenerator implements MediaTrack {
   public static final String TAG = StringDecoders.decode(new byte[]{}, new byte[]{});
   public final ScopeWrapper scope;
   public volatile float frequency;
   public volatile Selection waveform;
   public volatile float volumeDb;
   public volatile boolean playing;
   public JobHandle session;
   public AudioTrack audioTrack;

   public ToneGenerator() {
      DispatcherBase dispatcher = Dispatchers.DEFAULT;
      CompositionRef context = UiHelpers3.createDefault();
      // Playback coroutines run on the default dispatcher inside this scope.
      this.scope = CoroutineBuilders.createScope(ScopeProvider.contextOf(dispatcher, context));
      this.frequency = 440.0F;
      this.waveform = Selection.SINE;
      // With a default of -1 dB, the amplitude is 10^(-1/20) × 32767, which is about 29204.
      this.volumeDb = -1.0F;
   }

   public static final Object runPlaybackLoop(ToneGenerator generator, ContinuationImpl continuation) {
      SuspendFrame frame;
      // reuse the frame when resuming, otherwise start a new one
      resolved: {
         if (continuation instanceof SuspendFrame) {
            frame = (SuspendFrame)continuation;
            int pending = frame.resumeState;
            // A set high bit marks a resumed call: the bit is cleared and the existing frame is
            // reused. Otherwise a new frame wraps the caller's continuation.
            if ((pending & Integer.MIN_VALUE) != 0) {
               frame.resumeState = pending - Integer.MIN_VALUE;
               break resolved;
            }
         }

         frame = new SuspendFrame(generator, continuation);
      }

      Object result = frame.pendingResult;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = frame.resumeState;
      double chirpEnd;
      float sweepEnd;
      double chirpStart;
      float sweepStart;
      int chirpSamples;
      short[] buffer;
      long sampleOffset;
      int pauseSamples;
      double phase;
      double chirpPhase;
      // State 1 restores the locals saved before suspending, state 0 starts fresh, and any other
      // state throws.
      if (state != 0) {
         if (state != 1) {
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
         }

         pauseSamples = frame.scratchIntA;
         chirpSamples = frame.scratchIntB;
         chirpPhase = frame.scratchDoubleA;
         chirpEnd = frame.scratchDoubleC;
         chirpStart = frame.scratchDoubleD;
         sweepEnd = frame.scratchFloatA;
         sweepStart = frame.scratchFloatB;
         sampleOffset = frame.scratchLong;
         phase = frame.scratchDoubleB;
         buffer = frame.scratchShorts;
         ComposeSupport.throwIfError(result);
      } else {
         ComposeSupport.throwIfError(result);
         // The sweep runs from 20 to 200 Hz, and the chirp falls from 150 to 25 Hz over 38400
         // samples followed by 24000 silent samples.
         buffer = new short[2048];
         sampleOffset = 0L;
         sweepStart = 20.0F;
         chirpStart = 150.0;
         chirpSamples = 38400;
         sweepEnd = 200.0F;
         pauseSamples = 24000;
         chirpEnd = 25.0;
         phase = 0.0;
         chirpPhase = 0.0;
      }

      while(generator.playing) {
         Selection currentWaveform = generator.waveform;
         // volume in dB to a linear 16-bit amplitude
         int amplitude = MathUtils.coerceInInt((int)(Math.pow(10.0, generator.volumeDb / 20.0) * 32767), 0, 32767);
         int length = buffer.length;

         for(int i = 0; i < length; ++i) {
            long index = sampleOffset + (long)i;
            short sample;
            switch(currentWaveform.ordinal()) {
            case 0: {
               float frequency = generator.frequency;
               sample = (short)((int)(amplitude * Math.sin(phase)));
               phase = frequency * 6.283185307179586 / 48000 + phase;
               break;
            }
            case 1: {
               float frequency = generator.frequency;
               // Square wave: full positive amplitude while the sine is non-negative, full
               // negative otherwise.
               if (!(Math.sin(phase) >= 0.0)) {
                  sample = (short)(-amplitude);
               } else {
                  sample = (short)amplitude;
               }

               phase = frequency * 6.283185307179586 / 48000 + phase;
               break;
            }
            case 2: {
               float frequency = generator.frequency;
               // Pulse wave: positive only during the first quarter of each cycle, which gives a
               // 25% duty cycle.
               if (!(phase % 6.283185307179586 / 6.283185307179586 < 0.25)) {
                  sample = (short)(-amplitude);
               } else {
                  sample = (short)amplitude;
               }

               phase = frequency * 6.283185307179586 / 48000 + phase;
               break;
            }
            case 3: {
               // A 96000-sample cycle rises exponentially from sweepStart to sweepEnd in its first
               // half and falls back in its second half; index 48000 gives position 1.0, which is
               // 200 Hz.
               float position = (float)(index % 96000L) / 96000L * 2.0F;
               float sweepFrequency;
               if (position <= 1.0F) {
                  sweepFrequency = (float)Math.pow(sweepEnd / sweepStart, position) * sweepStart;
               } else {
                  sweepFrequency = (float)Math.pow(sweepStart / sweepEnd, position - 1.0F) * sweepEnd;
               }

               // The harmonic weights 1 + 0.15 + 0.08 sum to 1.23, so dividing by 1.23 keeps the
               // peak within the amplitude.
               sample = (short)((int)(amplitude * ((Math.sin(phase) + Math.sin(2.0 * phase) * 0.15 + Math.sin(3.0 * phase) * 0.08) / 1.23)));
               phase = sweepFrequency * 6.283185307179586 / 48000 + phase;
               break;
            }
            case 4: {
               // Each chirp period is 62400 samples: the chirp first, then silence.
               long position = index % (chirpSamples + pauseSamples);
               if (position < chirpSamples) {
                  double progress = (double)position / chirpSamples;
                  double chirpFrequency = Math.pow(chirpEnd / chirpStart, progress) * chirpStart;
                  // The envelope rises linearly over the first 2% and then decays exponentially;
                  // progress 0.5 gives exp(-2.4), about 0.091.
                  double envelope = progress < 0.02 ? progress / 0.02 : Math.exp((progress - 0.02) * -5.0);
                  sample = (short)((int)(amplitude * ((Math.sin(chirpPhase) + Math.sin(2.0 * chirpPhase) * 0.3 + Math.sin(3.0 * chirpPhase) * 0.12) / 1.42 * envelope)));
                  chirpPhase = chirpFrequency * 6.283185307179586 / 48000 + chirpPhase;
               } else {
                  // The chirp phase is reset during the silence so that every chirp starts at
                  // phase zero.
                  chirpPhase = 0.0;
                  sample = 0;
               }
               break;
            }
            case 5: {
               float frequency = generator.frequency;
               // The weights sum to 1.35; the clamp keeps the mixed value within -1..1 before
               // scaling.
               double mixed = MathUtils.coerceInDouble((Math.sin(phase) + Math.sin(2.0 * phase) * 0.25 + Math.sin(3.0 * phase) * 0.1) / 1.35, -1.0, 1.0);
               phase = frequency * 6.283185307179586 / 48000 + phase;
               sample = (short)((int)(amplitude * mixed));
               break;
            }
            default:
               throw new UnexpectedBranchException();
            }

            // The phase is wrapped once per sample so it stays small over long playback; one
            // subtraction is enough while each step is below 2π.
            if (phase > 6.283185307179586) {
               phase -= 6.283185307179586;
            }

            if (chirpPhase > 6.283185307179586) {
               chirpPhase -= 6.283185307179586;
            }

            buffer[i] = sample;
         }

         // sampleOffset keeps advancing across buffers so the sweep and chirp positions continue
         // smoothly.
         sampleOffset += 2048L;
         AudioTrack track = generator.audioTrack;
         // A missing track, such as after stop, ends the loop.
         if (track == null) {
            break;
         }

         try {
            track.write(buffer, 0, buffer.length);
         } catch (Exception e) {
            Log.e(TAG, StringDecoders.decode(new byte[]{}, new byte[]{}), e);
            break;
         }

         // The locals are saved into the frame and resumeState is set to 1 so a resumed call
         // restores them and continues the loop.
         frame.scratchShorts = buffer;
         frame.scratchDoubleB = phase;
         frame.scratchLong = sampleOffset;
         frame.scratchFloatB = sweepStart;
         frame.scratchFloatA = sweepEnd;
         frame.scratchDoubleD = chirpStart;
         frame.scratchDoubleC = chirpEnd;
         frame.scratchDoubleA = chirpPhase;
         frame.scratchIntB = chirpSamples;
         frame.scratchIntA = pauseSamples;
         frame.resumeState = 1;
         // If the loop suspends, the marker is returned; otherwise the loop continues at once.
         if (PlatformUtils.suspendUntilReady(frame) == suspended) {
            return suspended;
         }
      }

      return Unit.INSTANCE;
   }

   public final void stop() {
      // playing is cleared first so the loop exits at its next check.
      this.playing = false;
      Cancellable job = this.session;
      if (job != null) {
         job.cancel(null);
      }

      this.session = null;

      // Exceptions from stopping or releasing are ignored, and the track reference is cleared
      // either way.
      try {
         AudioTrack track = this.audioTrack;
         if (track != null) {
            track.stop();
         }

         track = this.audioTrack;
         if (track != null) {
            track.release();
         }
      } catch (Exception e) {
      }

      this.audioTrack = null;
      StringDecoders.decode(new byte[]{}, new byte[]{});
   }
}
