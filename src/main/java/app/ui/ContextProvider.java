package app.ui;

public interface ContextProvider {
    /** The context of background work (kotlinx's Dispatchers.Default), as the session store names it. */
    CompositionRef DEFAULT = Dispatchers.DEFAULT;

    CompositionRef getContext();

    /** The scope's context (kotlin's CoroutineScope.coroutineContext); a scope made lazily overrides it. */
    default CompositionRef coroutineContext() {
        return getContext();
    }
}
