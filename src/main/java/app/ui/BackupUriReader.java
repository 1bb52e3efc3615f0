package app.ui;

import android.net.Uri;

import app.ZaldeNex;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.json.JSONObject;

/**
 * Reads a profile file the user picked and parses it: a profile gives FullBackupOutcome; a file
 * that can't be read or isn't a profile gives ImportFailure with the reason.
 */
public final class BackupUriReader extends SuspendLambda implements TwoArgFunction {
    public final KeyframeIo storage;
    public final Uri uri;

    public BackupUriReader(KeyframeIo storage, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.storage = storage;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BackupUriReader(this.storage, this.uri, continuation);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        return ((BackupUriReader) create((Continuation) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeSupport.throwIfError(obj);
        try (InputStream input = storage.context.getContentResolver().openInputStream(uri)) {
            if (input == null) {
                return new ImportFailure("Unable to open " + uri);
            }
            String text = new String(kotlin.io.ByteStreamsKt.readBytes(input), StandardCharsets.UTF_8);
            ZaldeNex backup = KeyframeIo.parseTopKeyframe(new JSONObject(text));
            if (backup == null) {
                // a JSON object with none of a profile's keys: the first commit's import refuses it so (ConfigImportCoroutine)
                throw new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}));
            }
            return new FullBackupOutcome(backup);
        } catch (Exception e) {
            return new ImportFailure(String.valueOf(e.getMessage()));
        }
    }
}
