/*
 * Suspend body that sends body's string form over an HttpURLConnection to url and returns the
 * status code with the response text as an AppLabel. create copies url, token and body into a new
 * instance and keeps its second argument in result, which invokeSuspend later reads as the
 * ContextProvider scope; apply2 passes its first argument there. The scope's context is checked
 * for cancellation before connecting and after writing and reading, and a helper job launched on
 * Dispatchers.IO holds the connection until the request ends.
 */
package app.ui;

import kotlin.Unit;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import org.json.JSONObject;

public final class JsonPostRequest extends ArityLambda implements TwoArgFunction {
    /**
     * Holds the scope passed to create; read back as a ContextProvider in invokeSuspend.
     */
    public java.lang.Object result;
    public final String url;
    public final String token;
    public final JSONObject body;

    @Override
    public final java.lang.Object apply2(java.lang.Object object, java.lang.Object object2) {
        return ((JsonPostRequest) create((ResultSink) object2, (ContextProvider) object)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final ResultSink create(ResultSink $completion, java.lang.Object $result) {
        String s = this.token;
        JSONObject object = this.body;
        JsonPostRequest request = new JsonPostRequest(this.url, s, object, $completion);
        request.result = $result;

        return request;
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object object) {
        try {
            // An error result passed in is thrown here before any network work starts.
            ComposeSupport.throwIfError(object);

            ContextProvider scope = (ContextProvider) result;
            AudioBridge.ensureActive(scope.getContext());
            final URLConnection urlConnection = new URL(this.url).openConnection();
            // The connection is checked before it is cast to HttpURLConnection.
            Preconditions.checkIsValid(urlConnection, StringDecoders.decode(new byte[]{}, new byte[]{}));
            HttpURLConnection httpConnection = (HttpURLConnection) urlConnection;
            httpConnection.setRequestMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            // Timeouts are in milliseconds: 15 seconds to connect, 60 seconds to read.
            httpConnection.setConnectTimeout(15000);
            httpConnection.setReadTimeout(60000);
            // Needed for getOutputStream below to write the body.
            httpConnection.setDoOutput(true);
            httpConnection.setRequestProperty(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));
            httpConnection.setRequestProperty(StringDecoders.decode(new byte[]{}, new byte[]{}), StringDecoders.decode(new byte[]{}, new byte[]{}));

            String token = this.token;
            // A blank token adds no header; otherwise it is trimmed, so "  abc " is sent as
            // "Bearer abc".
            if (!StringFunctions.isBlank(token)) {
                httpConnection.setRequestProperty(StringDecoders.decode(new byte[]{}, new byte[]{}), "Bearer " + StringFunctions.trim(token).toString());
            }

            // UNDISPATCHED starts the helper coroutine on the current thread up to its first
            // suspension; the job is disposed on both the success and the failure path below.
            final Job job = CoroutineBuilders.launchCoroutine(scope, Dispatchers.IO, StartMode.UNDISPATCHED, new HttpConnectionCoroutine(httpConnection, null));
            AppLabel response;
            try {
                Charset charset = Charsets.UTF_8;
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(httpConnection.getOutputStream(), charset);
                try {
                    outputStreamWriter.write(this.body.toString());
                    outputStreamWriter.flush();
                } catch (Throwable th) {
                    // closeFinally closes the writer without hiding th, which is then rethrown.
                    kotlin.io.CloseableKt.closeFinally(outputStreamWriter, th);
                    throw th;
                }
                outputStreamWriter.close();
                AudioBridge.ensureActive(scope.getContext());

                int responseCode = httpConnection.getResponseCode();
                InputStream inputStream;
                // 2xx codes read the body stream; other codes read the error stream and fall back
                // to the input stream when there is none, so a 404 with a body is read from the
                // error stream.
                if (200 <= responseCode && responseCode < 300) {
                    inputStream = httpConnection.getInputStream();
                } else {
                    inputStream = httpConnection.getErrorStream();
                    if (inputStream == null) {
                        inputStream = httpConnection.getInputStream();
                    }
                }

                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, charset));
                String readAll;
                try {
                    readAll = EmptyFilter.readAll(bufferedReader);
                } catch (Throwable th) {
                    kotlin.io.CloseableKt.closeFinally(bufferedReader, th);
                    throw th;
                }
                bufferedReader.close();
                // A cancellation during reading is seen here, before the result is built.
                AudioBridge.ensureActive(scope.getContext());

                response = new AppLabel(new Integer(responseCode), readAll);
            } catch (Throwable th) {
                // Any failure after connecting still disposes the job and disconnects before the
                // throwable goes on.
                job.dispose(null);
                httpConnection.disconnect();
                throw th;
            }
            job.dispose(null);
            httpConnection.disconnect();
            return response;
        } catch (Throwable undeclared) {
            throw sneakyRethrow(undeclared);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable propagates as it is.
        throw (T) thrown;
    }

    public JsonPostRequest(String str, String str2, JSONObject jSONObject, ResultSink resultSink) {
        super(2, resultSink);
        this.url = str;
        this.token = str2;
        this.body = jSONObject;
    }
}
