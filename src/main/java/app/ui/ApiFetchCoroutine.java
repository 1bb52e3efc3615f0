/*
 * Sends a chat-completion request through ChatHelper.post as a resumable state machine and turns
 * the reply into either the first result's text or a failure result. Up to five posts can happen:
 * the initial one, two retries that differ in their trailing arguments, one without audio and a
 * final one without any attachments, each later one only while the status stays 400 or 422. The
 * state field records which post is pending; before each post the locals are copied into fields,
 * COROUTINE_SUSPENDED is returned if the post suspends, and on resumption the matching branch
 * restores them.
 */
package app.ui;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiFetchCoroutine extends ArityLambda implements TwoArgFunction {
   /**
    * Carries the has-content flag across suspension, except while state 5 is pending, when it
    * holds the status code instead.
    */
   public int hasMatch;
   /**
    * Response body saved across states 2 to 4, so a failed retry can fall back to the earlier
    * response's text.
    */
   public String errorBody;
   /**
    * Request URL saved across suspension; while state 5 is pending it holds the response body
    * instead.
    */
   public String url;
   /**
    * Messages actually sent; cleared before the state 5 post because that branch never restores
    * them.
    */
   public List filteredItems;
   /**
    * System prompt saved across suspension; while state 5 is pending it holds the suffix instead.
    */
   public String prompt;
   /**
    * 0 means not started; 1 to 5 name the post whose result the next invokeSuspend call receives.
    */
   public int state;
   /**
    * Status code saved while states 2 and 3 are pending.
    */
   public int statusCode;
   /**
    * Carries the has-audio flag through states 1 to 3 and the status code while state 4 is
    * pending.
    */
   public int retryAttempt;
   public final AiSettings $config;
   public final Endpoint $endpoint;
   public final String $path;
   public final List $items;
   /**
    * Compared with the last message's text when choosing which messages to send, and passed into
    * every request body.
    */
   public final String languageTag;
   /**
    * Attachments scanned for the content and audio flags; replaced by an empty list in the last
    * fallback.
    */
   public final List $extraParams;

   /**
    * Arity 2 matches apply2; the completion receives the final result.
    */
   public ApiFetchCoroutine(AiSettings config, Endpoint endpoint, String path, List items, String languageTag, List extraParams, ResultSink completion) {
      super(2, completion);
      this.$config = config;
      this.$endpoint = endpoint;
      this.$path = path;
      this.$items = items;
      this.languageTag = languageTag;
      this.$extraParams = extraParams;
   }

   @Override
   public final ResultSink create(ResultSink completion, Object value) {
      String tag = this.languageTag;
      List extraParams = this.$extraParams;
      return new ApiFetchCoroutine(this.$config, this.$endpoint, this.$path, this.$items, tag, extraParams, completion);
   }

   @Override
   public final Object apply2(Object receiver, Object continuation) {
      ContextProvider scope = (ContextProvider) receiver;
      return ((ApiFetchCoroutine) create((ResultSink) continuation, scope)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      List items = this.$items;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int state = this.state;
      AiSettings config = this.$config;
      if (state == 0) {
         // Rethrows if the caller resumed this run with a failure before anything was posted.
         ComposeSupport.throwIfError(result);
         // a blank key is only accepted for a few providers
         if (StringFunctions.isBlank(config.apiKey)
               && !StringFunctions.equalsText(config.baseUrl, StringDecoders.decode(new byte[]{}, new byte[]{}))
               && !StringFunctions.equalsText(config.baseUrl, StringDecoders.decode(new byte[]{}, new byte[]{}))
               && !StringFunctions.equalsText(config.baseUrl, StringDecoders.decode(new byte[]{}, new byte[]{}))) {
            // Returns a failure result without making any request.
            return Result.wrap(ComposeSupport.wrapError(new IllegalArgumentException(StringDecoders.decode(new byte[]{}, new byte[]{}))));
         }
      } else if (state < 1 || state > 5) {
         // Reached only if the coroutine is resumed after it has already finished or with a
         // corrupted state.
         throw new IllegalStateException(StringDecoders.decode(new byte[]{}, new byte[]{}));
      }

      Object outcome;
      try {
         int status;
         String body;
         String suffix;
         // Each labelled block ends where the handling of one post begins, so a resumed run breaks
         // straight past every earlier stage to the code after its own post.
         parse: {
            Object fallbackResponse;
            fallbackDone: {
               int hasContent;
               String requestUrl;
               String systemPrompt;
               List messages;
               suffixSet: {
                  noSuffix: {
                     Object audioResponse;
                     audioSent: {
                        int hasAudio;
                        retriesDone: {
                           Object thirdResponse;
                           thirdSent: {
                              Object secondResponse;
                              secondSent: {
                                 Object firstResponse;
                                 if (state == 0) {
                                    // The completions URL is derived from the configured base URL;
                                    // the system prompt appends the path to the text built from
                                    // the custom prompt and endpoint.
                                    requestUrl = ChatHelper.resolveCompletionsUrl(config.baseUrl);
                                    systemPrompt = PromptBuilder.build(config.customSystemPrompt, this.$endpoint)
                                          + ""
                                          + this.$path + "";
                                    // Example: items [assistant, user "hi"] with languageTag "hi"
                                    // sends only [assistant]; with no attachments and a last text
                                    // other than the tag, all items are sent.
                                    boolean empty = items.isEmpty();
                                    List extraParams = this.$extraParams;
                                    // the last user message is sent separately as the query
                                    messages = !empty && ((ChatMessage) CollectionsKt.last(items)).role == MessageRole.USER
                                          && (Equality.areEqual(((ChatMessage) CollectionsKt.last(items)).text, this.languageTag)
                                          || !extraParams.isEmpty()) ? CollectionsKt.dropLast(items, 1) : items;

                                    // Set when any attachment has a non-blank mimeParams,
                                    // non-empty videoFrames or non-blank audioBase64, so an
                                    // audio-only attachment counts as content too.
                                    hasContent = 0;
                                    if (extraParams == null || !extraParams.isEmpty()) {
                                       for (ChatAttachment entry : (List<ChatAttachment>) extraParams) {
                                          String value = entry.mimeParams;
                                          if ((value == null || StringFunctions.isBlank(value)) && entry.videoFrames.isEmpty()) {
                                             String audio = entry.audioBase64;
                                             if (audio == null || StringFunctions.isBlank(audio)) {
                                                continue;
                                             }
                                          }
                                          hasContent = 1;
                                          break;
                                       }
                                    }

                                    // Narrower than hasContent: only a non-blank audioBase64 sets
                                    // it, so hasAudio implies hasContent.
                                    hasAudio = 0;
                                    if (extraParams == null || !extraParams.isEmpty()) {
                                       for (ChatAttachment entry : (List<ChatAttachment>) extraParams) {
                                          String audio = entry.audioBase64;
                                          if (audio != null && !StringFunctions.isBlank(audio)) {
                                             hasAudio = 1;
                                             break;
                                          }
                                       }
                                    }

                                    JSONObject request = ChatHelper.buildRequestBody(config.model, systemPrompt, messages, this.languageTag,
                                          this.$extraParams, hasContent != 0, hasAudio != 0, config.baseUrl, config.provider,
                                          null, 1536);
                                    String apiKey = config.apiKey;
                                    // Locals must be copied before posting, because a suspending
                                    // post discards this frame and resumption restores them from
                                    // these fields.
                                    this.url = requestUrl;
                                    this.prompt = systemPrompt;
                                    this.filteredItems = messages;
                                    this.hasMatch = hasContent;
                                    this.retryAttempt = hasAudio;
                                    // Set before the call so a resumed run lands in the state 1
                                    // branch.
                                    this.state = 1;
                                    firstResponse = ChatHelper.post(requestUrl, apiKey, request, this);
                                    if (firstResponse == suspended) {
                                       return suspended;
                                    }
                                 } else if (state == 1) {
                                    // Restores what the state 0 path saved; the outer catch
                                    // handles a failed post.
                                    hasAudio = this.retryAttempt;
                                    hasContent = this.hasMatch;
                                    messages = this.filteredItems;
                                    systemPrompt = this.prompt;
                                    requestUrl = this.url;
                                    ComposeSupport.throwIfError(result);
                                    firstResponse = result;
                                 } else if (state == 2) {
                                    // State 2 also restores the first response's status and body,
                                    // kept in case the retry does not succeed.
                                    status = this.statusCode;
                                    hasAudio = this.retryAttempt;
                                    hasContent = this.hasMatch;
                                    body = this.errorBody;
                                    messages = this.filteredItems;
                                    systemPrompt = this.prompt;
                                    requestUrl = this.url;
                                    ComposeSupport.throwIfError(result);
                                    secondResponse = result;
                                    break secondSent;
                                 } else if (state == 3) {
                                    status = this.statusCode;
                                    hasAudio = this.retryAttempt;
                                    hasContent = this.hasMatch;
                                    body = this.errorBody;
                                    messages = this.filteredItems;
                                    systemPrompt = this.prompt;
                                    requestUrl = this.url;
                                    ComposeSupport.throwIfError(result);
                                    thirdResponse = result;
                                    break thirdSent;
                                 } else if (state == 4) {
                                    // In state 4 the status was parked in retryAttempt, and
                                    // hasAudio is no longer needed because the audio check has
                                    // already passed.
                                    status = this.retryAttempt;
                                    hasContent = this.hasMatch;
                                    body = this.errorBody;
                                    messages = this.filteredItems;
                                    systemPrompt = this.prompt;
                                    requestUrl = this.url;
                                    ComposeSupport.throwIfError(result);
                                    audioResponse = result;
                                    break audioSent;
                                 } else {
                                    // State 5 reads the repurposed fields; requestUrl, messages
                                    // and prompt are not needed past this point.
                                    status = this.hasMatch;
                                    suffix = this.prompt;
                                    body = this.url;
                                    ComposeSupport.throwIfError(result);
                                    fallbackResponse = result;
                                    break fallbackDone;
                                 }

                                 AppLabel response = (AppLabel) firstResponse;
                                 // component1 is the HTTP status and component2 the body.
                                 status = ((Number) response.component1()).intValue();
                                 body = (String) response.component2();
                                 // Retries only for 400 or 422 whose body contains the decoded
                                 // marker, ignoring case; a 500, for example, skips every retry
                                 // and goes straight to the error branch.
                                 if (!SetFunctions.setOf(new Integer[]{IntBoxing.box(400), IntBoxing.box(422)})
                                       .contains(IntBoxing.box(status)) || !StringFunctions.contains(body,
                                       StringDecoders.decode(new byte[]{}, new byte[]{}),
                                       true)) {
                                    break retriesDone;
                                 }
                                 // Second attempt passes 1 and 1024 where the first passed null
                                 // and 1536.
                                 JSONObject request = ChatHelper.buildRequestBody(config.model, systemPrompt, messages, this.languageTag,
                                       this.$extraParams, hasContent != 0, hasAudio != 0, config.baseUrl, config.provider,
                                       IntBoxing.box(1), 1024);
                                 String apiKey = config.apiKey;
                                 this.url = requestUrl;
                                 this.prompt = systemPrompt;
                                 this.filteredItems = messages;
                                 this.errorBody = body;
                                 this.hasMatch = hasContent;
                                 this.retryAttempt = hasAudio;
                                 this.statusCode = status;
                                 this.state = 2;
                                 secondResponse = ChatHelper.post(requestUrl, apiKey, request, this);
                                 if (secondResponse == suspended) {
                                    return suspended;
                                 }
                              }

                              AppLabel response = (AppLabel) secondResponse;
                              int code = ((Number) response.getFirst()).intValue();
                              // A 2xx retry replaces the saved status and body; otherwise the
                              // first response's status and body are kept.
                              if (200 <= code && code < 300) {
                                 status = ((Number) response.getFirst()).intValue();
                                 body = (String) response.getSecond();
                                 break retriesDone;
                              }
                              // A third attempt happens only when the failed retry's body contains
                              // another decoded marker.
                              if (!StringFunctions.contains((CharSequence) response.getSecond(),
                                    StringDecoders.decode(new byte[]{}, new byte[]{}), true)) {
                                 break retriesDone;
                              }
                              // Third attempt passes null and 512.
                              JSONObject request = ChatHelper.buildRequestBody(config.model, systemPrompt, messages, this.languageTag,
                                    this.$extraParams, hasContent != 0, hasAudio != 0, config.baseUrl, config.provider,
                                    null, 512);
                              String apiKey = config.apiKey;
                              this.url = requestUrl;
                              this.prompt = systemPrompt;
                              this.filteredItems = messages;
                              this.errorBody = body;
                              this.hasMatch = hasContent;
                              this.retryAttempt = hasAudio;
                              this.statusCode = status;
                              this.state = 3;
                              thirdResponse = ChatHelper.post(requestUrl, apiKey, request, this);
                              if (thirdResponse == suspended) {
                                 return suspended;
                              }
                           }

                           AppLabel response = (AppLabel) thirdResponse;
                           int code = ((Number) response.getFirst()).intValue();
                           // As with the second attempt, a non-2xx reply leaves the earlier status
                           // and body in place.
                           if (200 <= code && code < 300) {
                              status = ((Number) response.getFirst()).intValue();
                              body = (String) response.getSecond();
                           }
                        }

                        // Checks the status as it now stands, after any successful retry replaced
                        // it.
                        if (!SetFunctions.setOf(new Integer[]{IntBoxing.box(400), IntBoxing.box(422)}).contains(IntBoxing.box(status))
                              || hasAudio == 0) {
                           break noSuffix;
                        }
                        // retry without audio
                        JSONObject request = ChatHelper.buildRequestBody(config.model, systemPrompt, messages, this.languageTag,
                              this.$extraParams, hasContent != 0, false, config.baseUrl, config.provider, null, 1536);
                        String apiKey = config.apiKey;
                        this.url = requestUrl;
                        this.prompt = systemPrompt;
                        this.filteredItems = messages;
                        this.errorBody = body;
                        this.hasMatch = hasContent;
                        // holds the status code while this request is pending
                        this.retryAttempt = status;
                        this.state = 4;
                        audioResponse = ChatHelper.post(requestUrl, apiKey, request, this);
                        if (audioResponse == suspended) {
                           return suspended;
                        }
                     }

                     AppLabel response = (AppLabel) audioResponse;
                     int code = ((Number) response.getFirst()).intValue();
                     // On success the decoded suffix is appended to the reply text; on failure
                     // suffix stays null and the earlier status and body remain.
                     if (200 <= code && code < 300) {
                        status = ((Number) response.getFirst()).intValue();
                        body = (String) response.getSecond();
                        suffix = StringDecoders.decode(new byte[]{}, new byte[]{});
                        break suffixSet;
                     }
                  }
                  suffix = null;
               }

               // The last fallback needs a 400 or 422 still in place and at least one attachment
               // that counted as content.
               if (!SetFunctions.setOf(new Integer[]{IntBoxing.box(400), IntBoxing.box(422)}).contains(IntBoxing.box(status))
                     || hasContent == 0) {
                  break parse;
               }
               // retry without any extra parameters
               JSONObject request = ChatHelper.buildRequestBody(config.model, systemPrompt, messages, this.languageTag,
                     EmptyList.INSTANCE, false, false, config.baseUrl, config.provider, null, 1536);
               String apiKey = config.apiKey;
               // while this request is pending: url holds the body, prompt the suffix, hasMatch the status code
               this.url = body;
               this.prompt = suffix;
               // Cleared because the state 5 branch never reads them.
               this.filteredItems = null;
               this.errorBody = null;
               this.hasMatch = status;
               this.state = 5;
               fallbackResponse = ChatHelper.post(requestUrl, apiKey, request, this);
               if (fallbackResponse == suspended) {
                  return suspended;
               }
            }

            AppLabel response = (AppLabel) fallbackResponse;
            int code = ((Number) response.getFirst()).intValue();
            // On success the suffix, built around the model name, replaces any audio suffix; on
            // failure the status, body and suffix restored from the fields stand.
            if (200 <= code && code < 300) {
               status = ((Number) response.getFirst()).intValue();
               body = (String) response.getSecond();
               suffix = ""
                     + config.model
                     + "";
            }
         }

         // Only a 2xx status, from whichever attempt last succeeded, is parsed as a completion.
         if (200 <= status && status < 300) {
            JSONArray results = new JSONObject(body)
                  .optJSONArray(StringDecoders.decode(new byte[]{}, new byte[]{}));
            // A missing array, element or nested object yields empty text instead of throwing.
            JSONObject firstResult = results != null ? results.optJSONObject(0) : null;
            JSONObject inner = firstResult != null
                  ? firstResult.optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}))
                  : null;
            String text;
            if (inner != null) {
               text = inner.optString(StringDecoders.decode(new byte[]{}, new byte[]{}));
               if (text == null) {
                  text = "";
               }
            } else {
               text = "";
            }
            // Example: text "Hello" with suffix " S" gives "Hello S"; a null suffix leaves
            // "Hello".
            outcome = suffix != null ? text + suffix : text;
         } else {
            // When the body is JSON with an error object and a message, that message replaces the
            // raw body in the failure.
            try {
               JSONObject error = new JSONObject(body)
                     .optJSONObject(StringDecoders.decode(new byte[]{}, new byte[]{}));
               if (error != null) {
                  String message = error.optString(StringDecoders.decode(new byte[]{}, new byte[]{}));
                  if (message != null) {
                     body = message;
                  }
               }
            } catch (Exception ignored) {
               // the body is not JSON; keep it as it is
            }
            // The failure message combines the status code and the body or extracted message.
            outcome = ComposeSupport.wrapError(new Exception("" + status + "" + body));
         }
      } catch (Exception e) {
         // Cancellation is rethrown so a cancelled coroutine ends as cancelled rather than as a
         // failure result.
         if (e instanceof CancellationException) {
            throw (CancellationException) e;
         }
         // Other exceptions, including failed posts rethrown by throwIfError and a success body
         // that is not JSON, become a failure result built from the message.
         String localizedMessage = e.getLocalizedMessage();
         outcome = ComposeSupport.wrapError(new Exception(StringFormatter.format("",
               localizedMessage == null ? e.getMessage() : localizedMessage)));
      }
      return Result.wrap(outcome);
   }
}
