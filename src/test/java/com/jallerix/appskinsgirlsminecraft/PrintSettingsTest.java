/*
 * Drives four flows of the app through Robolectric: the print pages built from a 64x64 skin
 * bitmap, the rating screen whose result MainActivity stores, sharing from the settings, and the
 * search that needs the full version. Each test starts the app through AppTestSupport, taps views
 * with click, and checks the views, started intents, fragments or preferences that result, taking
 * screenshots along the way. Two helpers hold the shared steps: openSettings opens the settings
 * from the toolbar, and search types a name, fires the search action and runs the main looper so
 * posted work is done before the assertions.
 */
package com.jallerix.appskinsgirlsminecraft;

import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.Looper;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jallerix.appskinsgirlsminecraft.kissrater.KissRateFeedbackActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.LoadingActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.Print.PrintActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.Print.PrintImageAdapter;
import com.jallerix.appskinsgirlsminecraft.view.dialog.purchase.FullVersionPurchaseDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

/**
 * Print pages, the rating screen, sharing from the settings and the full-version rule of search.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrintSettingsTest {

    @Test
    public void printBuildsThePagesFromTheSkin() throws Exception {
        // The whole bitmap is blue first, so any pixel not painted below reads back blue.
        Bitmap skin = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        skin.eraseColor(Color.BLUE);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 16; y++) {
                // Over the top 16 rows the right half (x of 32 or more) is transparent, the square
                // x 8..15, y 8..15 is red and the rest is yellow; for example (10,12) is red,
                // (3,3) is yellow and (40,5) is transparent.
                skin.setPixel(x, y, x >= 32 ? Color.TRANSPARENT : x >= 8 && x < 16 && y >= 8 ? Color.RED : Color.YELLOW);
            }
        }
        // The jacket (the body's overlay) green on its front
        for (int x = 20; x < 28; x++) {
            for (int y = 36; y < 48; y++) {
                skin.setPixel(x, y, Color.GREEN);
            }
        }
        // The permission is granted on the application before the activity is built, so it is
        // already in place during setup().
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The skin goes in as a parcelable extra under "bmp", and the template size goes in under
        // "size".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PrintActivity.class)
                .putExtra("bmp", skin).putExtra("size", "medium");
        // setup() takes the activity through create, start and resume, so its pages exist when
        // get() returns.
        PrintActivity print = Robolectric.buildActivity(PrintActivity.class, intent).setup().get();

        RecyclerView pages = (RecyclerView) print.findViewById(R.id.rvImages);
        // With the medium size the activity makes three pages.
        assertEquals(3, pages.getAdapter().getItemCount());
        // The head front of the skin, on the first page where the medium template puts it.
        assertEquals(Color.RED, print.getImage(0).getPixel(671, 810));
        // The body front on the second page, covered by the jacket's front
        assertEquals(Color.GREEN, print.getImage(1).getPixel(554, 722));
        AppTestSupport.screenshot(print, "print_pages");

        // Laid out in portrait, the document counts the three pages it writes
        PrintDocumentInfo[] layout = new PrintDocumentInfo[1];
        // The adapter is called directly with no old attributes (null), A4 paper and no margins;
        // the one-element array lets the anonymous callback hand the PrintDocumentInfo back out.
        new PrintImageAdapter(print, print, 3).onLayout(null, new PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4).setMinMargins(PrintAttributes.Margins.NO_MARGINS).build(),
                new CancellationSignal(), new PrintDocumentAdapter.LayoutResultCallback() {
                    @Override
                    public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
                        layout[0] = info;
                    }
                }, null);
        // This holds only if onLayout calls onLayoutFinished before it returns; otherwise
        // layout[0] is still null here.
        assertEquals(3, layout[0].getPageCount());

        // Unpaid, after one print (the marker PrintImageAdapter leaves): Print asks for the full version.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // An empty p.txt in the public DCIM folder, made after external storage is mounted, counts
        // as a print already done.
        File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dcim.mkdirs();
        new File(dcim, "p.txt").createNewFile();
        click(print.findViewById(R.id.printButton));
        // The purchase dialog is found by the empty tag it is shown under.
        assertTrue(print.getSupportFragmentManager().findFragmentByTag("") instanceof FullVersionPurchaseDialog);
    }

    @Test
    public void ratingInTheFeedbackScreenIsStoredByMain() {
        MainActivity main = openSettings();
        click(main.findViewById(R.id.btn_feedback));
        // The feedback button must start the rating screen for a result, so the request is taken
        // from the for-result queue and not from the plain started intents.
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(KissRateFeedbackActivity.class.getName(), request.intent.getComponent().getClassName());

        // The screen is built from the very intent main sent, so it sees the same extras.
        KissRateFeedbackActivity feedback =
                Robolectric.buildActivity(KissRateFeedbackActivity.class, request.intent).setup().get();
        AppTestSupport.screenshot(feedback, "kissrate_feedback");
        click(feedback.findViewById(R.id.btn_kiss_rate));
        // The rate button finishes the screen with result code 999.
        assertEquals(999, shadowOf(feedback).getResultCode());

        // Hands the feedback's result code and intent back to main as if the screen had closed,
        // which runs main's result handling.
        shadowOf(main).receiveResult(request.intent, shadowOf(feedback).getResultCode(), shadowOf(feedback).getResultIntent());
        // The preference defaults to 0, so any value above 0 means main stored something under
        // KissRate.
        assertTrue(main.getSharedPreferences("KissRate", 0).getLong("KissRate", 0) > 0);
    }

    @Test
    public void settingsShareSendsTheStoreLink() {
        MainActivity main = openSettings();
        AppTestSupport.screenshot(main, "settings");
        click(main.findViewById(R.id.btn_share));

        // The share goes out wrapped in a chooser, with the ACTION_SEND intent carried in
        // EXTRA_INTENT.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .endsWith("https://play.google.com/store/apps/details?id=com.jallerix.appskinsgirlsminecraft"));
    }

    @Test
    public void searchAsksForTheFullVersionUntilItIsBought() {
        MainActivity main = AppTestSupport.startApp();
        search(main, "Red Knight");
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("") instanceof FullVersionPurchaseDialog);

        // The store's answer for the full version; the app then starts again.
        main.onProductPurchased(main.getString(R.string.full_version), null);
        // After the purchase callback, main starts LoadingActivity again.
        assertEquals(LoadingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // A fresh launch stands for that restart; its grid must finish loading before the search,
        // so that the count can then drop to the one match.
        MainActivity paid = AppTestSupport.startApp();
        RecyclerView grid = (RecyclerView) paid.findViewById(R.id.rv_skin_show);
        AppTestSupport.waitFor("the Girls skins", () -> grid.getAdapter().getItemCount() >= 3);
        search(paid, "Red Knight");
        // Once paid, the search filters the grid down to a single item instead of showing the
        // dialog.
        AppTestSupport.waitFor("the search result", () -> grid.getAdapter().getItemCount() == 1);
        AppTestSupport.screenshot(paid, "search_full_version");
    }

    private static MainActivity openSettings() {
        MainActivity main = AppTestSupport.startApp();
        // Opens the settings from the toolbar button.
        click(main.findViewById(R.id.tv_toolbar_setting));
        return main;
    }

    private static void search(MainActivity main, String name) {
        EditText search = (EditText) main.findViewById(R.id.et_search);
        search.setText(name);
        // onEditorAction fires the search action the same way the keyboard's search key would.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs whatever the search posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
