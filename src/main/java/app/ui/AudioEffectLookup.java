/*
 * Produces one of eighteen fixed values chosen by kind each time invoke is called: state holders
 * and small value objects for the low kinds, reflective handles into
 * android.media.audiofx.AudioEffect for kinds 6 to 13, and, for kind 14, a channel fed by a
 * coroutine launched on the IO dispatcher. The reflective branches share one pattern. Each looks
 * the member up with the public-only getConstructor or getMethod and makes it accessible. On any
 * Throwable it retries once with the declared-member lookup. If that also fails, the throwable is
 * logged as a warning and the branch returns null. Any kind outside 0 to 17 yields the Integer 0,
 * and this class keeps no cache, so every call repeats its lookup or construction.
 */
package app.ui;

import app.ui.BoxedDp;
import app.ui.Failure;

import android.media.audiofx.AudioEffect;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * Implements ValueProvider4 so invoke can be called with no arguments; kind, fixed at
 * construction, is the only state.
 */
public final class AudioEffectLookup implements ValueProvider4 {
    /**
     * Selects the switch branch in invoke; since it is final, a given instance always produces the
     * same sort of value, for example kind 7 always gives a Method or null.
     */
    public final int kind;

    public AudioEffectLookup(int kind) {
        this.kind = kind;
    }

    /**
     * Returns Object because the branches differ in type: a state holder, a Boolean, a
     * Constructor, a Method, a channel, a value object, or null from a failed lookup; callers must
     * cast to what their kind produces.
     */
    @Override
    public final Object invoke() {
        Object ctor;
        // p1 is the primitive int class, used for every int parameter in the reflective
        // signatures, so lookups match int and not Integer.
        Class<?> p1 = int.class;
        // failure holds only the first attempt's outcome and decides whether the declared-member
        // retry runs.
        Throwable failure;
        switch (kind) {
            case 0:
                // Kind 0 is a state holding false; kinds 1, 2 and 15 each return a state holding
                // null, kind 3 returns Boolean.TRUE and kind 4 a state holding 0.
                return StateFactory.stateOf(Boolean.FALSE);

            case 1:
                return StateFactory.stateOf(null);

            case 2:
                return StateFactory.stateOf(null);

            case 3:
                ToastCounterLocal counterLocal = ToastComposables.LocalToastCounter;
                return Boolean.TRUE;

            case 4:
                return StateFactory.stateOf(0);

            case 5:
                return new BoxedDp(0);

            case 6:
                // Reflective lookups try the public member first, then the declared one.
                try {
                    // Kind 6 looks for the constructor taking two UUIDs followed by two ints;
                    // getConstructor sees only public constructors, so a non-public one fails here
                    // and falls through to the retry.
                    Class<?>[] p6 = {UUID.class, UUID.class, p1, p1};
                    ctor = AudioEffect.class.getConstructor(p6);
                    ((Constructor) ctor).setAccessible(true);
                } catch (Throwable t6) {
                    // Any Throwable, including one thrown by setAccessible, replaces ctor with a
                    // failure wrapper, which Outcomes.exceptionOrNull then reports as a failure.
                    ctor = ComposeSupport.wrapError(t6);
                }
                // A non-null result means the public lookup or setAccessible threw; the retry uses
                // getDeclaredConstructor, which also finds non-public constructors declared on
                // AudioEffect itself.
                failure = Outcomes.exceptionOrNull(ctor);
                if (failure != null) {
                    try {
                        Class<?>[] p6 = {UUID.class, UUID.class, p1, p1};
                        ctor = AudioEffect.class.getDeclaredConstructor(p6);
                        ((Constructor) ctor).setAccessible(true);
                    } catch (Throwable t6) {
                        ctor = ComposeSupport.wrapError(t6);
                    }
                }

                // Checked again after the retry: failure still reflects the first attempt, while
                // fail6 reflects whichever attempt ran last.
                Throwable fail6 = Outcomes.exceptionOrNull(ctor);
                if (fail6 != null) {
                    String decoded6 = StringDecoders.decode(new byte[]{},
                                                            new byte[]{});
                    // Logs at warning level under AudioEffectReflection.TAG with the decoded
                    // message, passing the throwable so its stack trace is kept; the method itself
                    // does not throw.
                    Log.w(AudioEffectReflection.TAG, decoded6, fail6);
                }
                // A failure wrapper becomes null, so callers must null-check before using the
                // Constructor.
                return (Constructor) (!(ctor instanceof Failure) ? ctor : null);

            case 7:
                // Kind 7 resolves a method by its decoded name with parameters (int, byte[]).
                Class<?> barr7 = byte[].class;

                try {
                    String name7 = StringDecoders.decode(new byte[]{},
                                                         new byte[]{});
                    Class<?>[] p7 = {p1, barr7};
                    // getMethod also finds public methods inherited from superclasses, while the
                    // getDeclaredMethod retry below finds only methods declared on AudioEffect,
                    // but of any access.
                    ctor = AudioEffect.class.getMethod(name7, p7);
                    ((Method) ctor).setAccessible(true);
                } catch (Throwable t7) {
                    ctor = ComposeSupport.wrapError(t7);
                }

                // As in kind 6, a failure from either lookup or from setAccessible triggers
                // exactly one retry.
                failure = Outcomes.exceptionOrNull(ctor);
                if (failure != null) {
                    try {
                        String name7 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                        Class<?>[] p7 = {p1, barr7};
                        ctor = AudioEffect.class.getDeclaredMethod(name7, p7);
                        ((Method) ctor).setAccessible(true);
                    } catch (Throwable t7) {
                        ctor = ComposeSupport.wrapError(t7);
                    }
                }

                Throwable fail7 = Outcomes.exceptionOrNull(ctor);
                if (fail7 != null) {
                    String decoded7 = StringDecoders.decode(new byte[]{},
                                                            new byte[]{});
                    Log.w(AudioEffectReflection.TAG, decoded7, fail7);
                }
                // Returns the Method, or null when both attempts failed.
                return (Method) (!(ctor instanceof Failure) ? ctor : null);

            case 8:
                try {
                    String name8 = StringDecoders.decode(new byte[]{},
                                                         new byte[]{});
                    // Kind 8 resolves its decoded name with parameters (int, int).
                    Class<?>[] p8 = {p1, p1};
                    ctor = AudioEffect.class.getMethod(name8, p8);
                    ((Method) ctor).setAccessible(true);
                } catch (Throwable t8) {
                    ctor = ComposeSupport.wrapError(t8);
                }

                failure = Outcomes.exceptionOrNull(ctor);
                if (failure != null) {
                    try {
                        String name8 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                        Class<?>[] p8 = {p1, p1};
                        ctor = AudioEffect.class.getDeclaredMethod(name8, p8);
                        ((Method) ctor).setAccessible(true);
                    } catch (Throwable t8) {
                        ctor = ComposeSupport.wrapError(t8);
                    }
                }

                Throwable fail8 = Outcomes.exceptionOrNull(ctor);
                if (fail8 != null) {
                    String decoded8 = StringDecoders.decode(new byte[]{},
                                                            new byte[]{});
                    Log.w(AudioEffectReflection.TAG, decoded8, fail8);
                }
                return (Method) (!(ctor instanceof Failure) ? ctor : null);

            case 9:

                Class<?> sarr9 = short[].class;
                Class<?> iarr9 = int[].class;

                try {
                    String name9 = StringDecoders.decode(new byte[]{},
                                                         new byte[]{});
                    // Kind 9's parameter order is int[] first, then short[]; reversing it would
                    // match a different signature.
                    Class<?>[] p9 = {iarr9, sarr9};
                    ctor = AudioEffect.class.getMethod(name9, p9);
                    ((Method) ctor).setAccessible(true);
                } catch (Throwable t9) {
                    ctor = ComposeSupport.wrapError(t9);
                }

                failure = Outcomes.exceptionOrNull(ctor);
                if (failure != null) {
                    try {
                        String name9 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                        Class<?>[] p9 = {iarr9, sarr9};
                        ctor = AudioEffect.class.getDeclaredMethod(name9, p9);
                        ((Method) ctor).setAccessible(true);
                    } catch (Throwable t9) {
                        ctor = ComposeSupport.wrapError(t9);
                    }
                }

                Throwable fail9 = Outcomes.exceptionOrNull(ctor);
                if (fail9 != null) {
                    String decoded9 = StringDecoders.decode(new byte[]{},
                                                            new byte[]{});
                    Log.w(AudioEffectReflection.TAG, decoded9, fail9);
                }
                return (Method) (!(ctor instanceof Failure) ? ctor : null);

            case 10:
                Class<?> iarr10 = int[].class;

                try {
                    String name10 = StringDecoders.decode(new byte[]{},
                                                         new byte[]{});
                    // Kind 10 resolves its decoded name with two int[] parameters.
                    Class<?>[] p10 = {iarr10, iarr10};
                    ctor = AudioEffect.class.getMethod(name10, p10);
                    ((Method) ctor).setAccessible(true);
                } catch (Throwable t10) {
                    ctor = ComposeSupport.wrapError(t10);
                }

                failure = Outcomes.exceptionOrNull(ctor);
                if (failure != null) {
                    try {
                        String name10 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                        Class<?>[] p10 = {iarr10, iarr10};
                        ctor = AudioEffect.class.getDeclaredMethod(name10, p10);
                        ((Method) ctor).setAccessible(true);
                    } catch (Throwable t10) {
                        ctor = ComposeSupport.wrapError(t10);
                    }
                }

                Throwable fail10 = Outcomes.exceptionOrNull(ctor);
                if (fail10 != null) {
                    String decoded10 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                    Log.w(AudioEffectReflection.TAG, decoded10, fail10);
                }
                return (Method) (!(ctor instanceof Failure) ? ctor : null);

            case 11:
                try {
                    String name11 = StringDecoders.decode(new byte[]{},
                                                         new byte[]{});
                    // Kind 11 uses the same (int, byte[]) parameter list as kind 7, with its own
                    // decode call for the name.
                    Class<?>[] p11 = {p1, byte[].class};
                    ctor = AudioEffect.class.getMethod(name11, p11);
                    ((Method) ctor).setAccessible(true);
                } catch (Throwable t11) {
                    ctor = ComposeSupport.wrapError(t11);
                }

                failure = Outcomes.exceptionOrNull(ctor);
                if (failure != null) {
                    try {
                        String name11 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                        Class<?>[] p11 = {p1, byte[].class};
                        ctor = AudioEffect.class.getDeclaredMethod(name11, p11);
                        ((Method) ctor).setAccessible(true);
                    } catch (Throwable t11) {
                        ctor = ComposeSupport.wrapError(t11);
                    }
                }

                Throwable fail11 = Outcomes.exceptionOrNull(ctor);
                if (fail11 != null) {
                    String decoded11 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                    Log.w(AudioEffectReflection.TAG, decoded11, fail11);
                }
                return (Method) (!(ctor instanceof Failure) ? ctor : null);

            case 12:
                Class<?> barr12 = byte[].class;

                try {
                    String name12 = StringDecoders.decode(new byte[]{},
                                                         new byte[]{});
                    // Kind 12 resolves its decoded name with parameters (int, byte[], byte[]).
                    Class<?>[] p12 = {p1, barr12, barr12};
                    ctor = AudioEffect.class.getMethod(name12, p12);
                    ((Method) ctor).setAccessible(true);
                } catch (Throwable t12) {
                    ctor = ComposeSupport.wrapError(t12);
                }

                failure = Outcomes.exceptionOrNull(ctor);
                if (failure != null) {
                    try {
                        String name12 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                        Class<?>[] p12 = {p1, barr12, barr12};
                        ctor = AudioEffect.class.getDeclaredMethod(name12, p12);
                        ((Method) ctor).setAccessible(true);
                    } catch (Throwable t12) {
                        ctor = ComposeSupport.wrapError(t12);
                    }
                }

                Throwable fail12 = Outcomes.exceptionOrNull(ctor);
                if (fail12 != null) {
                    String decoded12 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                    Log.w(AudioEffectReflection.TAG, decoded12, fail12);
                }
                return (Method) (!(ctor instanceof Failure) ? ctor : null);

            case 13:
                try {
                    // Kind 13 takes a single AudioEffect.OnParameterChangeListener parameter;
                    // building the array before decoding the name does not change the lookup.
                    Class<?>[] p13 = {AudioEffect.OnParameterChangeListener.class};
                    String name13 = StringDecoders.decode(new byte[]{}, new byte[]{});
                    ctor = AudioEffect.class.getMethod(name13, p13);
                    ((Method) ctor).setAccessible(true);
                } catch (Throwable t13) {
                    ctor = ComposeSupport.wrapError(t13);
                }

                failure = Outcomes.exceptionOrNull(ctor);
                if (failure != null) {
                    try {
                        Class<?>[] p13 = {AudioEffect.OnParameterChangeListener.class};
                        String name13 = StringDecoders.decode(new byte[]{}, new byte[]{});
                        ctor = AudioEffect.class.getDeclaredMethod(name13, p13);
                        ((Method) ctor).setAccessible(true);
                    } catch (Throwable t13) {
                        ctor = ComposeSupport.wrapError(t13);
                    }
                }

                Throwable fail13 = Outcomes.exceptionOrNull(ctor);
                if (fail13 != null) {
                    String decoded13 = StringDecoders.decode(new byte[]{},
                                                             new byte[]{});
                    Log.w(AudioEffectReflection.TAG, decoded13, fail13);
                }
                return (Method) (!(ctor instanceof Failure) ? ctor : null);

            case 14:
                // Kind 14 creates the channel with Tracker.UNLIMITED capacity plus the arguments 6
                // and null, then hands it to SavePreferencesContinuation.
                Tracker channel = ScopeProvider.create(Tracker.UNLIMITED, 6, null);
                // The coroutine runs in a scope built from UiHelpers3.createDefault() combined
                // with Dispatchers.IO, keeping this work off the calling thread.
                Coroutine.launch(Coroutine.scopeOf(ScopeProvider.createCloser(UiHelpers3.createDefault(),
                                                 Dispatchers.IO)),
                          null,
                          new SavePreferencesContinuation(channel, null),
                          3);
                // The channel is returned right after launch, without waiting for the coroutine to
                // finish.
                return channel;

            case 15:
                return StateFactory.stateOf(null);

            case 16:
                // Kind 16 builds a ThemeInfo with the default mode and true; kind 17 a
                // ContentSlotHolder with false and null; kind 5 a BoxedDp of 0.
                return new ThemeInfo(ThemeMode.DEFAULT, true);

            case 17:
                return new ContentSlotHolder(false, null);

            default:
                // Any other kind, including negative ones, returns the boxed Integer 0 instead of
                // throwing.
                return 0;
        }
    }
}
