package app.ui;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import kotlin.Unit;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches the models the assistant's server offers (a request under the base address whose method,
 * path, header and keys are hidden as in {@link JsonPostRequest}; the key as a bearer token), on the
 * dispatcher it is run in: a {@link Result} holding the model ids, one a line, or the failure.
 */
public final class ModelsFetchCoroutine extends ArityLambda implements TwoArgFunction {
    public final AiSettings settings;

    public ModelsFetchCoroutine(AiSettings settings, ResultSink completion) {
        super(2, completion);
        this.settings = settings;
    }

    @Override
    public final ResultSink create(ResultSink completion, Object scope) {
        return new ModelsFetchCoroutine(this.settings, completion);
    }

    @Override
    public final Object apply2(Object scope, Object completion) {
        return ((ModelsFetchCoroutine) create((ResultSink) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        HttpURLConnection connection = null;
        try {
            String base = StringFunctions.trim(this.settings.baseUrl).toString(); // trimmed, as the first commit's resolveCompletionsUrl takes it
            while (base.endsWith("/")) {
                base = base.substring(0, base.length() - 1);
            }
            connection = (HttpURLConnection) new URL(base + StringDecoders.decode(new byte[]{}, new byte[]{})).openConnection();
            connection.setRequestMethod(StringDecoders.decode(new byte[]{}, new byte[]{}));
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            String key = this.settings.apiKey;
            if (key != null && !key.trim().isEmpty()) {
                connection.setRequestProperty(StringDecoders.decode(new byte[]{}, new byte[]{}), "Bearer " + key.trim());
            }
            int code = connection.getResponseCode();
            InputStream stream = code >= 200 && code < 300 ? connection.getInputStream() : connection.getErrorStream();
            StringBuilder body = new StringBuilder();
            if (stream != null) {
                try (BufferedReader reader = new BufferedReader(new InputStreamReader(stream, StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        body.append(line).append('\n');
                    }
                }
            }
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code + ": " + body.toString().trim());
            }
            JSONArray data = new JSONObject(body.toString()).optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            ArrayList<String> ids = new ArrayList<>();
            for (int i = 0; data != null && i < data.length(); i++) {
                JSONObject model = data.optJSONObject(i);
                String id = model != null ? model.optString(StringDecoders.decode(new byte[]{}, new byte[]{}), "") : data.optString(i, "");
                if (!id.isEmpty()) {
                    ids.add(id);
                }
            }
            return new Result(String.join("\n", ids));
        } catch (Exception exception) {
            return new Result(Failures.create(exception));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
