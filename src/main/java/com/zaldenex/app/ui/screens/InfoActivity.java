package com.zaldenex.app.ui.screens;

import app.ui.SaveSlotStore;
import app.BaseActivity;
import app.ui.ComposeSetup;
import app.ui.ContentSlot;
import app.ui.ScreenLambda;
import app.ui.SystemBarsHelper;

import android.os.Bundle;

/**
 * Info screen activity.
 *
 * <p>Shows the info screen content.
 */
public final class InfoActivity
extends BaseActivity
{
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        SystemBarsHelper.applySystemBars(this);

        SaveSlotStore settings = new SaveSlotStore(
            getApplicationContext());

        ComposeSetup.setComposeContent(this,
            new ContentSlot(194913319, new ScreenLambda(settings, 4, this), true));
    }
}
