/*
 * Checks over four launches in one test that the start shows the rate prompt only from the third
 * launch, and not on the launch after the negative button. State carries over between startApp
 * calls, so the order of launches matters. ShadowDialog.reset before a launch clears the dialogs
 * of earlier launches, and ratePrompt picks the showing AlertDialog whose title is
 * R.string.title_rate_skins.
 */
package com.jallerix.appskinsgirlsminecraft;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rate prompt of the start (AppiRater): from the third launch on, until the user declines.
 */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {

    @Test
    public void thirdLaunchAsksForARatingAndNoThanksStopsIt() {
        AppTestSupport.startApp();
        assertNull("asked before the third launch", ratePrompt(AppTestSupport.startApp()));

        // Drops the dialogs of the first two launches, so ratePrompt sees only those of the third.
        ShadowDialog.reset();
        MainActivity third = AppTestSupport.startApp();
        AlertDialog prompt = ratePrompt(third);
        assertNotNull("no rate prompt at the third launch", prompt);
        // The negative button declines; idle lets its handler run before the next launch.
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowDialog.reset();
        assertNull("asked again after no thanks", ratePrompt(AppTestSupport.startApp()));
    }

    private static AlertDialog ratePrompt(MainActivity main) {
        String title = main.getString(R.string.title_rate_skins);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing()
                    && title.contentEquals(((ShadowAlertDialog) Shadow.extract(dialog)).getTitle())) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }
}
