package com.zaldenex.app.ui.screens;

import app.ui.SaveSlotStore;
import app.BaseActivity;
import app.ui.ComposeSetup;
import app.ui.ContentSlot;
import app.ui.ScreenLambda;
import app.ui.SystemBarsHelper;

import android.os.Bundle;

/**
 * Donation screen activity.
 *
 * <p>Shows the donation screen content.
 */
public final class DonationActivity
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
            new ContentSlot(825159079, new ScreenLambda(settings, 2, this), true));
    }
}
