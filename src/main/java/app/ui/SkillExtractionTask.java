/*
 * Asks a chat-completion service to turn the user's current audio profile and optional author
 * commentary into a tuning skill, and returns a Result holding either ChatHelper.parseConfig of
 * the reply or ChatHelper.defaultConfig. invokeSuspend is a resumable state machine: label records
 * which of up to three ChatHelper.callSuspend requests is pending, and the fields endpoint,
 * messages, statusCode and responseBody hold the locals across each suspension. A first request
 * carries a threshold-dependent parameter. A 400 or 422 whose body contains a decoded marker
 * triggers a second request, and a failed second request whose body contains another marker
 * triggers a third, plainer one. A non-2xx final status or any exception yields the default
 * config.
 */
package app.ui;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Captures the request inputs once; a fresh instance is created per start, so label and the spill
 * fields always begin at zero or null.
 */
public final class SkillExtractionTask extends ArityLambda implements TwoArgFunction {
    /**
     * Resume point: 0 before any request, 1, 2 or 3 while the matching callSuspend is pending; any
     * other value makes invokeSuspend throw.
     */
    public int label;
    /**
     * Status of the first response, kept so a failed retry can still fall back to it.
     */
    public int statusCode;
    /**
     * Completions URL while labels 1 and 2 are pending; before the third request it holds the
     * first response body instead.
     */
    public String endpoint;
    /**
     * Body of the first response while the second request is pending; cleared before the third.
     */
    public String responseBody;
    /**
     * The two-message array reused unchanged by all three requests.
     */
    public JSONArray messages;
    /**
     * Optional author commentary; a blank value drops it from both prompts.
     */
    public final String content;
    public final String profileJson;
    public final LinkedHashMap headers;
    public final AiSettings request;
    public final String baseUrl;
    public final String model;

    public SkillExtractionTask(String content, String profileJson, AiSettings request, String baseUrl, String model, LinkedHashMap headers, ResultSink continuation) {
        // Arity 2 matches apply2, which receives a context object and a continuation.
        super(2, continuation);
        this.content = content;
        this.profileJson = profileJson;
        this.request = request;
        this.baseUrl = baseUrl;
        this.model = model;
        this.headers = headers;
    }

    @Override
    public final ResultSink create(ResultSink resultSink, Object obj) {
        LinkedHashMap linkedHashMap = this.headers;
        AiSettings aiSettings = this.request;
        String str = this.baseUrl;
        return new SkillExtractionTask(this.content, this.profileJson, aiSettings, str, this.model, linkedHashMap, resultSink);
    }

    @Override
    public final Object apply2(Object obj, Object obj2) {
        // Starts a new run at label 0, passing Unit because there is no earlier result to resume
        // with.
        return ((SkillExtractionTask) create((ResultSink) obj2, (ContextProvider) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        LinkedHashMap linkedHashMap = this.headers;
        String str2 = this.content;
        String str3 = this.baseUrl;
        String str4 = this.model;
        AiSettings aiSettings = this.request;
        String systemPrompt = null;
        String userPrompt = null;
        String modelName = null;
        String apiUrl = null;
        if (i == 0) {
            // Rethrows if obj carries a failure instead of a value.
            ComposeSupport.throwIfError(obj);
            // trimIndent strips the shared leading whitespace of the template; when content is not
            // blank, a block quoting it is put in front of the fixed instructions.
            systemPrompt = IndentUtils.trimIndent("" + (!StringFunctions.isBlank(str2) ? StringTemplates.format("\n调音师本人附带了如下专属作者评论/听感心得：\n\"", str2, "\"\n请将其核心意图与调音美学追求深刻融入到心法与规则分析中。\n") : "") + "\n            你需要分析出用户的【调音风格与核心心法】：\n            1. 频响趋势与等响度斜率：用户在小音量、中音量、大音量下分别对低频、中频、高频做了何种补偿或衰减？\n            2. 箱体避震与掏空：是否有避开手机塑料共鸣（如250~400Hz）或拔高人声结像（如1.5~3kHz）的痕迹？\n            3. 动态控制：限制器是激进砖墙压限还是自然柔和释放？\n            \n            请输出一个严格合法的 JSON 代码块（```json ... ```），包含以下字段：\n            {\n              \"description\": \"一段50~100字的人类可读简介，总结此调音流派的听感特色与适配场景\",\n              \"target_device\": \"手机微型扬声器 / 耳机\",\n              \"tags\": [\"外放调优\", \"自定义流派\", \"等响度\"],\n              \"acoustic_rules\": [\n                \"规则1：总结该流派关于低频的增益原则与小音量补偿手法\",\n                \"规则2：总结该流派关于中频/高频的处理准则\",\n                \"规则3：总结该流派关于大音量保护或限制器使用的策略\"\n              ],\n              \"tuning_philosophy\": \"一段60~120字的调音师核心心法与美学理念，用于后续让AI调音助手深刻理解并精准模仿\"\n            }\n        ");
            // The user prompt ends with the profile JSON after an opening json fence, and repeats
            // content before it when content is not blank.
            userPrompt = IndentUtils.trimIndent("\n            请根据以下用户当前调优完成的实际音频状态，提炼出调音 Skill：\n            " + (!StringFunctions.isBlank(str2) ? StringTemplates.format("", str2, "\n") : "") + "\n            ```json\n            " + this.profileJson + "");
            String str5 = aiSettings.apiKey;
            modelName = aiSettings.model;
            apiUrl = aiSettings.baseUrl;
            // With a blank API key and a base URL containing none of three decoded markers, no
            // request is sent and the default config is returned at once.
            if (StringFunctions.isBlank(str5) && !StringFunctions.containsIgnoreCase(apiUrl, StringDecoders.decode(new byte[]{}, new byte[]{}), false) && !StringFunctions.containsIgnoreCase(apiUrl, StringDecoders.decode(new byte[]{}, new byte[]{}), false) && !StringFunctions.containsIgnoreCase(apiUrl, StringDecoders.decode(new byte[]{}, new byte[]{}), false)) {
                return new Result(ChatHelper.defaultConfig(str3, str4, str2, linkedHashMap));
            }
        } else if (i != 1 && i != 2 && i != 3) {
            // Guards against resuming with a label outside 0..3.
            throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
        }
        Endpoint skill;
        try {
            int iIntValue;
            String body;
            // Every break from this block goes to the status check below, with iIntValue and body
            // already set to the response that decides the outcome.
            checks:
            {
                Object thirdResponse;
                // Labels 0 to 2 fall through here; label 3 skips straight to reading the third
                // response.
                if (i <= 2) {
                    String resolveCompletionsUrl;
                    JSONArray messages;
                    Object secondResponse;
                    if (i <= 1) {
                        Object firstResponse;
                        if (i == 0) {
                            // Only on a fresh run: builds the endpoint and the two messages, each
                            // an object with two decoded keys, the second key holding the system
                            // or user prompt.
                            resolveCompletionsUrl = ChatHelper.resolveCompletionsUrl(apiUrl);
                            messages = new JSONArray();
                            JSONObject jSONObject = new JSONObject();
                            byte[] bArr = new byte[4];
                            bArr[0] = 93;
                            bArr[1] = -75;
                            bArr[2] = 90;
                            bArr[3] = -112;
                            String roleKey = StringDecoders.decode(bArr, new byte[]{});
                            byte[] bArr2 = new byte[6];
                            bArr2[0] = 98;
                            bArr2[1] = 64;
                            bArr2[2] = 71;
                            bArr2[3] = -95;
                            bArr2[4] = 109;
                            bArr2[5] = 18;
                            jSONObject.put(roleKey, StringDecoders.decode(bArr2, new byte[]{}));
                            byte[] bArr3 = new byte[7];
                            bArr3[0] = -26;
                            bArr3[1] = 96;
                            bArr3[2] = -32;
                            bArr3[3] = -90;
                            bArr3[4] = 68;
                            bArr3[5] = 68;
                            bArr3[6] = 42;
                            jSONObject.put(StringDecoders.decode(bArr3, new byte[]{}), systemPrompt);
                            messages.put(jSONObject);
                            JSONObject jSONObject1 = new JSONObject();
                            byte[] bArr4 = new byte[4];
                            bArr4[0] = -64;
                            bArr4[1] = 121;
                            bArr4[2] = -70;
                            bArr4[3] = 88;
                            String userRoleKey = StringDecoders.decode(bArr4, new byte[]{});
                            byte[] bArr5 = new byte[4];
                            bArr5[0] = 115;
                            bArr5[1] = -3;
                            bArr5[2] = -97;
                            bArr5[3] = 42;
                            jSONObject1.put(userRoleKey, StringDecoders.decode(bArr5, new byte[]{}));
                            byte[] bArr6 = new byte[7];
                            bArr6[0] = 8;
                            bArr6[1] = 40;
                            bArr6[2] = 84;
                            bArr6[3] = 48;
                            bArr6[4] = 57;
                            bArr6[5] = 115;
                            bArr6[6] = -3;
                            jSONObject1.put(StringDecoders.decode(bArr6, new byte[]{}), userPrompt);
                            messages.put(jSONObject1);
                            // The threshold decides which optional field the first request
                            // carries.
                            Number threshold = ChatHelper.resolveThreshold(modelName, apiUrl, aiSettings.provider, null, 8);
                            JSONObject jSONObject2 = new JSONObject();
                            byte[] bArr7 = new byte[5];
                            bArr7[0] = -72;
                            bArr7[1] = 77;
                            bArr7[2] = -100;
                            bArr7[3] = -51;
                            bArr7[4] = 21;
                            jSONObject2.put(StringDecoders.decode(bArr7, new byte[]{}), StringFunctions.trim(modelName).toString());
                            byte[] bArr8 = new byte[8];
                            bArr8[0] = 16;
                            bArr8[1] = 76;
                            bArr8[2] = 87;
                            bArr8[3] = -118;
                            bArr8[4] = 105;
                            bArr8[5] = 109;
                            bArr8[6] = -94;
                            bArr8[7] = -15;
                            jSONObject2.put(StringDecoders.decode(bArr8, new byte[]{}), messages);
                            // Number.equals is type-sensitive, so only an Integer 1 takes this
                            // branch; a Long or Double 1 takes the else branch and is sent under
                            // the other key.
                            if (threshold.equals(new Integer(1))) {
                                byte[] bArr9 = new byte[11];
                                bArr9[0] = -118;
                                bArr9[1] = -108;
                                bArr9[2] = 110;
                                bArr9[3] = -99;
                                bArr9[4] = -34;
                                bArr9[5] = -123;
                                bArr9[6] = -12;
                                bArr9[7] = 72;
                                bArr9[8] = -117;
                                bArr9[9] = -125;
                                bArr9[10] = 102;
                                jSONObject2.put(StringDecoders.decode(bArr9, new byte[]{}), 1);
                            } else {
                                byte[] bArr10 = new byte[11];
                                bArr10[0] = 87;
                                bArr10[1] = -66;
                                bArr10[2] = 57;
                                bArr10[3] = -48;
                                bArr10[4] = 42;
                                bArr10[5] = -2;
                                bArr10[6] = -16;
                                bArr10[7] = 124;
                                bArr10[8] = 86;
                                bArr10[9] = -87;
                                bArr10[10] = 49;
                                jSONObject2.put(StringDecoders.decode(bArr10, new byte[]{}), threshold);
                            }
                            String str6 = aiSettings.apiKey;
                            // Saved before the call because, if callSuspend suspends, this method
                            // returns and its locals are lost.
                            this.endpoint = resolveCompletionsUrl;
                            this.messages = messages;
                            this.label = 1;
                            firstResponse = ChatHelper.callSuspend(resolveCompletionsUrl, str6, jSONObject2, this);
                            // Returning the suspension marker hands control back; the next entry
                            // arrives with label 1 and the response in obj.
                            if (firstResponse == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else {
                            // Resume at label 1: restores the locals saved before the first
                            // request.
                            messages = this.messages;
                            resolveCompletionsUrl = this.endpoint;
                            ComposeSupport.throwIfError(obj);
                            firstResponse = obj;
                        }
                        // Each response pair holds the HTTP status first and the body text second.
                        AppLabel appLabel = (AppLabel) firstResponse;
                        iIntValue = ((Number) appLabel.first).intValue();
                        body = (String) appLabel.second;
                        // Retry only for a rejected request whose body mentions the expected hint
                        if (!ListUtils.listOf(new Integer[]{new Integer(400), new Integer(422)}).contains(new Integer(iIntValue))) {
                            break checks;
                        }
                        byte[] bArr11 = new byte[11];
                        bArr11[0] = 87;
                        bArr11[1] = -27;
                        bArr11[2] = 2;
                        bArr11[3] = -109;
                        bArr11[4] = 41;
                        bArr11[5] = 69;
                        bArr11[6] = -99;
                        bArr11[7] = 89;
                        bArr11[8] = 86;
                        bArr11[9] = -14;
                        bArr11[10] = 10;
                        if (!StringFunctions.containsIgnoreCase(body, StringDecoders.decode(bArr11, new byte[]{}), true)) {
                            break checks;
                        }
                        // The retry keeps the model and messages but sets a decoded field to the
                        // fixed value 1 in place of the threshold-based field.
                        JSONObject bodyJson = new JSONObject();
                        byte[] bArr12 = new byte[5];
                        bArr12[0] = -39;
                        bArr12[1] = -60;
                        bArr12[2] = 125;
                        bArr12[3] = -28;
                        bArr12[4] = -87;
                        bodyJson.put(StringDecoders.decode(bArr12, new byte[]{}), StringFunctions.trim(aiSettings.model).toString());
                        byte[] bArr13 = new byte[8];
                        bArr13[0] = 22;
                        bArr13[1] = 32;
                        bArr13[2] = 48;
                        bArr13[3] = 7;
                        bArr13[4] = -92;
                        bArr13[5] = 126;
                        bArr13[6] = -8;
                        bArr13[7] = -62;
                        bodyJson.put(StringDecoders.decode(bArr13, new byte[]{}), messages);
                        byte[] bArr14 = new byte[11];
                        bArr14[0] = 99;
                        bArr14[1] = 105;
                        bArr14[2] = 108;
                        bArr14[3] = -87;
                        bArr14[4] = 68;
                        bArr14[5] = -104;
                        bArr14[6] = -8;
                        bArr14[7] = 60;
                        bArr14[8] = 98;
                        bArr14[9] = 126;
                        bArr14[10] = 100;
                        bodyJson.put(StringDecoders.decode(bArr14, new byte[]{}), 1);
                        String str8 = aiSettings.apiKey;
                        this.endpoint = resolveCompletionsUrl;
                        this.messages = messages;
                        // Status and body of the first response are saved too, so a failed retry
                        // without the second marker still ends with them.
                        this.responseBody = body;
                        this.statusCode = iIntValue;
                        this.label = 2;
                        secondResponse = ChatHelper.callSuspend(resolveCompletionsUrl, str8, bodyJson, this);
                        if (secondResponse == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        // Resume at label 2: restores the first response and the request inputs.
                        iIntValue = this.statusCode;
                        body = this.responseBody;
                        messages = this.messages;
                        resolveCompletionsUrl = this.endpoint;
                        ComposeSupport.throwIfError(obj);
                        secondResponse = obj;
                    }
                    AppLabel appLabel2 = (AppLabel) secondResponse;
                    int retryCode = ((Number) appLabel2.first).intValue();
                    Object retryBody = appLabel2.second;
                    // A 2xx retry replaces the first response as the result; for example, first
                    // 422 and then 200 parses the retry body.
                    if (200 <= retryCode && retryCode < 300) {
                        iIntValue = ((Number) appLabel2.first).intValue();
                        body = (String) retryBody;
                        break checks;
                    }
                    CharSequence sequence = (CharSequence) retryBody;
                    byte[] bArr15 = new byte[11];
                    bArr15[0] = 23;
                    bArr15[1] = -20;
                    bArr15[2] = -125;
                    bArr15[3] = -57;
                    bArr15[4] = -93;
                    bArr15[5] = -78;
                    bArr15[6] = -29;
                    bArr15[7] = 40;
                    bArr15[8] = 22;
                    bArr15[9] = -5;
                    bArr15[10] = -117;
                    // Only a retry body containing this second marker earns a third request;
                    // otherwise the first response's 400 or 422 stands and the default config
                    // follows.
                    if (!StringFunctions.containsIgnoreCase(sequence, StringDecoders.decode(bArr15, new byte[]{}), true)) {
                        break checks;
                    }
                    // The third request sends only the model and the messages, with neither
                    // optional field.
                    JSONObject fallbackJson = new JSONObject();
                    byte[] bArr16 = new byte[5];
                    bArr16[0] = 121;
                    bArr16[1] = 94;
                    bArr16[2] = 59;
                    bArr16[3] = 101;
                    bArr16[4] = -128;
                    fallbackJson.put(StringDecoders.decode(bArr16, new byte[]{}), StringFunctions.trim(aiSettings.model).toString());
                    byte[] bArr17 = new byte[8];
                    bArr17[0] = 16;
                    bArr17[1] = 48;
                    bArr17[2] = -89;
                    bArr17[3] = 88;
                    bArr17[4] = -63;
                    bArr17[5] = 101;
                    bArr17[6] = 2;
                    bArr17[7] = -107;
                    fallbackJson.put(StringDecoders.decode(bArr17, new byte[]{}), messages);
                    String str9 = aiSettings.apiKey;
                    // The endpoint slot keeps the first response body across this suspension
                    this.endpoint = body;
                    // Messages and the saved body are no longer needed after this call, so their
                    // fields are cleared.
                    this.messages = null;
                    this.responseBody = null;
                    // iIntValue is still the first response's status here, so a failed third
                    // request ends in the default config.
                    this.statusCode = iIntValue;
                    this.label = 3;
                    thirdResponse = ChatHelper.callSuspend(resolveCompletionsUrl, str9, fallbackJson, this);
                    if (thirdResponse == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    // Resume at label 3: the status and body of the first response come back from
                    // statusCode and endpoint.
                    iIntValue = this.statusCode;
                    body = this.endpoint;
                    ComposeSupport.throwIfError(obj);
                    thirdResponse = obj;
                }
                AppLabel appLabel3 = (AppLabel) thirdResponse;
                int fallbackCode = ((Number) appLabel3.first).intValue();
                // The third response is used only when it is 2xx; for example, 400 then 500 then
                // 200 parses the third body.
                if (200 <= fallbackCode && fallbackCode < 300) {
                    iIntValue = ((Number) appLabel3.first).intValue();
                    body = (String) appLabel3.second;
                }
            }
            // Any final status outside 200..299 ignores the body and uses the default config.
            if (200 > iIntValue || iIntValue >= 300) {
                skill = ChatHelper.defaultConfig(str3, str4, str2, linkedHashMap);
            } else {
                // A body that is not a JSON object throws here and is handled by the catch below.
                JSONObject jSONObjectJ2 = new JSONObject(body);
                byte[] bArr18 = new byte[7];
                bArr18[0] = -62;
                bArr18[1] = -78;
                bArr18[2] = 95;
                bArr18[3] = 57;
                bArr18[4] = 95;
                bArr18[5] = 52;
                bArr18[6] = 36;
                String str12 = null;
                // Walks array, first element, nested object, string; a missing level leaves str12
                // null, which becomes the empty string before parsing.
                JSONArray jSONArrayOptJSONArray = jSONObjectJ2.optJSONArray(StringDecoders.decode(bArr18, new byte[]{}));
                if (jSONArrayOptJSONArray != null) {
                    JSONObject jSONObject4 = jSONArrayOptJSONArray.optJSONObject(0);
                    if (jSONObject4 != null) {
                        byte[] bArr19 = new byte[7];
                        bArr19[0] = 113;
                        bArr19[1] = -112;
                        bArr19[2] = 61;
                        bArr19[3] = -19;
                        bArr19[4] = -24;
                        bArr19[5] = 107;
                        bArr19[6] = 108;
                        JSONObject jSONObjectOptJSONObject = jSONObject4.optJSONObject(StringDecoders.decode(bArr19, new byte[]{}));
                        if (jSONObjectOptJSONObject != null) {
                            byte[] bArr20 = new byte[7];
                            bArr20[0] = -98;
                            bArr20[1] = 19;
                            bArr20[2] = -63;
                            bArr20[3] = -101;
                            bArr20[4] = 48;
                            bArr20[5] = 112;
                            bArr20[6] = 70;
                            str12 = jSONObjectOptJSONObject.optString(StringDecoders.decode(bArr20, new byte[]{}));
                        }
                    }
                }
                if (str12 == null) {
                    str12 = "";
                }
                // parseConfig gets the extracted reply text together with the base URL, model,
                // content and headers.
                skill = ChatHelper.parseConfig(str12, str3, str4, str2, linkedHashMap);
            }
        } catch (Exception e) {
            skill = ChatHelper.defaultConfig(str3, str4, str2, linkedHashMap);
        }
        // Every path ends in a Result, except a suspension or the unknown-label exception.
        return new Result(skill);
    }
}
