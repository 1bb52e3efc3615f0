package com.zaldenex.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;
import app.ui.AudioAttributesFactory;
import app.ui.ImpulseResponseLoader;
import app.ui.IrAnalysisResult;
import app.ui.PlaybackController;
import app.ui.ScopeProvider;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ImpulseResponseTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A mono 16-bit 8 kHz WAVE file: a click followed by a decaying tail. */
    static byte[] wav(int frames) {
        ByteBuffer b = ByteBuffer.allocate(44 + frames * 2).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + frames * 2).putInt(0x45564157);
        b.putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000).putShort((short) 2).putShort((short) 16);
        b.putInt(0x61746164).putInt(frames * 2);
        for (int i = 0; i < frames; i++) {
            b.putShort((short) (i == 0 ? 30000 : 20000 * Math.exp(-i / 300.0) * Math.sin(i * 1.3)));
        }
        return b.array();
    }

    @Test
    public void anImpulseResponseFileLoadsAndIsAnalysed() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        File file = new File(app.getCacheDir(), "hall.wav");
        Files.write(file.toPath(), wav(4000));
        IrAnalysisResult ir = (IrAnalysisResult) new ImpulseResponseLoader(vm, Uri.fromFile(file), "hall.wav", null)
                .apply2(ScopeProvider.scopeOf(vm), null);
        assertEquals(8000, ir.sampleRate);
        assertEquals(500, ir.durationMs);
        assertEquals("hall.wav", ir.config.lastImportedFileName);
        assertEquals(259, ir.config.decayTime, 30); // the tail's energy falls 60 dB in ln(1e6) x 150 samples at 8 kHz
        assertEquals(127, ir.eqBands.size()); // a gain per band of the post-EQ it adapts to (127 until the engine reports another count)
        assertEquals(ir.eqFrequencies.size(), ir.eqBands.size());
        int tone = 0; // the band nearest the tail's tone (1.3 rad a sample at 8 kHz: 1655 Hz), the response's loudest
        for (int b = 0; b < ir.eqFrequencies.size(); b++) {
            if (Math.abs((Float) ir.eqFrequencies.get(b) - 1655.0f) < Math.abs((Float) ir.eqFrequencies.get(tone) - 1655.0f)) {
                tone = b;
            }
        }
        assertTrue("the correction cuts the tone: " + ir.eqBands.get(tone), (Float) ir.eqBands.get(tone) < -1.0f);
    }

    /** A click with no tail (a dry response): its Schroeder curve falls to silence (-Infinity dB) at once, so it decays at once, not over the file. */
    @Test
    public void aClickWithNoTailHasTheShortestDecayTime() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        File file = new File(app.getCacheDir(), "dry.wav");
        byte[] click = wav(4000); // 0.5 s
        Arrays.fill(click, 46, click.length, (byte) 0); // the first sample alone
        Files.write(file.toPath(), click);
        IrAnalysisResult ir = (IrAnalysisResult) new ImpulseResponseLoader(vm, Uri.fromFile(file), "dry.wav", null)
                .apply2(ScopeProvider.scopeOf(vm), null);
        assertEquals(100, ir.config.decayTime); // the shortest the reverb takes
    }

    @Test
    public void aFileCutOrCorruptInItsHeaderIsRefusedWithItsReason() throws Exception {
        PlaybackController vm = DataTestSupport.viewModel(app);
        File file = new File(app.getCacheDir(), "cut.wav");
        byte[] bad = wav(4000);
        ByteBuffer.wrap(bad).order(ByteOrder.LITTLE_ENDIAN).putInt(16, -100); // "fmt " claims more than 2 GB
        for (byte[] bytes : new byte[][]{Arrays.copyOf(wav(4000), 30), bad}) {
            Files.write(file.toPath(), bytes);
            IOException e = assertThrows(IOException.class, () -> new ImpulseResponseLoader(vm, Uri.fromFile(file), "cut.wav", null)
                    .apply2(ScopeProvider.scopeOf(vm), null)); // what IrAnalysisLoader shows after "Failed to analyze IR: "
            assertTrue(e.getMessage().contains("cut.wav"));
        }
    }

    @Test
    public void aFileThatIsNotAUsableWaveIsRefused() {
        assertThrows(IOException.class, () -> AudioAttributesFactory.analyzeImpulseResponse(
                new ByteArrayInputStream("not a wave".getBytes()), "a.txt", 10, () -> Unit.INSTANCE));
        byte[] tooShort = wav(8);
        IOException e = assertThrows(IOException.class, () -> AudioAttributesFactory.analyzeImpulseResponse(
                new ByteArrayInputStream(tooShort), "short.wav", 10, () -> Unit.INSTANCE));
        assertTrue(e.getMessage().contains("too short"));
    }
}
