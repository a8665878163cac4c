/*
 * Tests for making, importing and editing skins; each test starts the app with
 * AppTestSupport.startApp, drives it only through clicks, touches and activity results, then reads
 * pixels back. getSkinBitmap gives the skin itself, and shownSkin gives the image on screen, which
 * is 8 times larger, so skin pixel (x, y) is read at (8x, 8y). The Gallery provider stands in for
 * the media store: pickFromGallery writes a PNG to the cache directory and answers the pick with a
 * uri whose path is that file. pickRed, stroke and touch turn palette cells and face pixels into
 * touch coordinates at cell centres.
 */
package com.jallerix.appskinsgirlsminecraft;

import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.click;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.content;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.idle;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.view;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.openFirstSkin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DProEditorFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.editor.Model3DProEditorBodyFragment;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * New and imported skins, and editing them: body parts, effects, reset, the pro and body editors.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @Test
    public void importedGalleryImageOpensOrIsRefused() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        // The provider must exist before pickFromGallery, since the uri it returns uses this
        // authority.
        Robolectric.buildContentProvider(Gallery.class).create("editortest.gallery");

        pickFromGallery(main, 64, 64, Color.BLUE);
        AppTestSupport.screenshot(main, "editor_import");
        assertTrue(content(main) instanceof Model3DFragment);
        // A one-colour image shows that colour everywhere; skin pixel (8, 8) is read at (64, 64)
        // of the shown image.
        assertEquals(Color.BLUE, shownSkin(main).getPixel(8 * 8, 8 * 8));
        assertEquals(View.VISIBLE, view(main, R.id.ll_edit).getVisibility());

        // A 64x32 skin becomes 64x64, its right leg drawn again as the left one; the pro editor opens
        main.onBackPressed();
        // Runs the fragment pop that onBackPressed queued, so the main screen is back before
        // Import is tapped again.
        idle(0);
        pickFromGallery(main, 64, 32, Color.GREEN);
        assertEquals(64, main.getSkinBitmap().getHeight());
        // Row 52 lies below the 32 rows the image had, so green there can only come from the
        // copied leg.
        assertEquals(Color.GREEN, main.getSkinBitmap().getPixel(20, 52));
        click(view(main, R.id.btn_pro_editor));
        assertTrue(content(main) instanceof Model3DProEditorFragment);

        // Other sizes are no skins
        main.onBackPressed();
        // The first back leaves the pro editor, the second leaves the skin screen.
        idle(0);
        main.onBackPressed();
        idle(0);
        pickFromGallery(main, 40, 40, Color.RED);
        // No skin screen opened: content is null, so the main screen still shows.
        assertNull(content(main));
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertEquals(main.getString(R.string.import_message),
                ((TextView) error.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void newSkinIsBlankInEditMode() {
        MainActivity main = AppTestSupport.startApp();
        click(view(main, R.id.btn_new));
        AppTestSupport.screenshot(main, "editor_new");

        assertTrue(content(main) instanceof Model3DFragment);
        assertEquals(View.VISIBLE, view(main, R.id.ll_edit).getVisibility());
        Bitmap skin = main.getSkinBitmap();
        assertEquals(64, skin.getHeight());
        // Skin pixel (8, 8) is the head's front face, which a new skin fills with white.
        assertEquals(Color.WHITE, skin.getPixel(8, 8));
        // (40, 8) is where the head's overlay starts (see the undo test); a new skin leaves it
        // fully transparent.
        assertEquals(0, Color.alpha(skin.getPixel(40, 8)));
    }

    @Test
    public void bodyPartEffectThenReset() {
        MainActivity main = AppTestSupport.startApp();
        openFirstSkin(main);
        click(view(main, R.id.btn_edit));
        // Colours are taken before any effect, to check the effect and the reset against them.
        int head = main.getSkinBitmap().getPixel(12, 12);
        int body = main.getSkinBitmap().getPixel(20, 20);

        click(view(main, R.id.btn_body_part));
        RecyclerView parts = (RecyclerView) view(main, R.id.rv_body_part);
        // The second row of the parts list selects the head, as the next line checks.
        parts.getChildAt(1).performClick();
        assertEquals("Head", ((TextView) view(main, R.id.tv_body_part)).getText().toString());
        click(view(main, R.id.btn_effect));
        click(view(main, R.id.btn_effect_dark));
        AppTestSupport.screenshot(main, "editor_effect");
        // The dark effect keeps alpha and scales each channel to 4/5 with integer division, e.g. a
        // red of 200 becomes 160 and one of 7 becomes 5.
        assertEquals(Color.argb(Color.alpha(head), Color.red(head) * 4 / 5, Color.green(head) * 4 / 5,
                Color.blue(head) * 4 / 5), shownSkin(main).getPixel(12 * 8, 12 * 8));
        // The body pixel is unchanged, so the effect reached only the selected part.
        assertEquals(body, shownSkin(main).getPixel(20 * 8, 20 * 8));

        click(view(main, R.id.btn_reset));
        assertEquals(head, shownSkin(main).getPixel(12 * 8, 12 * 8));
    }

    @Test
    public void bodyEditorPencilReachesTheSkinThroughProEditorSave() {
        MainActivity main = AppTestSupport.startApp();
        // Saving in the pro editor is for the full version
        new SharedPreferencesControl(main).setInt(MainActivity.KeyMap.fullversion.getValue(),
                MainActivity.KeyMap.fullversion.getValue(), 1);
        click(view(main, R.id.btn_new));
        click(view(main, R.id.btn_pro_editor));
        AppTestSupport.screenshot(main, "editor_pro");
        click(view(main, R.id.rl_head));
        assertTrue(content(main) instanceof Model3DProEditorBodyFragment);

        // Red from the palette, then one touch on the head's front face, pixel (4, 4) of 8x8
        pickRed(main);
        // Face pixel (4, 4) maps to skin pixel (8 + 4, 8 + 4), read at (96, 96) on screen.
        stroke(view(main, R.id.iv_body_part), 4);
        AppTestSupport.screenshot(main, "editor_body");
        click(view(main, R.id.tv_save));

        assertTrue(content(main) instanceof Model3DProEditorFragment);
        click(view(main, R.id.ll_save));
        // Confirms the dialog that the pro editor's save opens.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        assertTrue(content(main) instanceof Model3DFragment);
        Bitmap shown = shownSkin(main);
        // 0xFFF44336 is the colour the palette cell in pickRed gives.
        assertEquals(0xFFF44336, shown.getPixel(12 * 8, 12 * 8));
        // Pixels the pencil never touched keep the new skin's white.
        assertEquals(Color.WHITE, shown.getPixel(8 * 8, 8 * 8));
        assertNull(main.getSkinBack());
        // Back from the editor it is still in edit mode
        assertEquals(View.VISIBLE, view(main, R.id.ll_edit).getVisibility());
    }

    @Test
    public void bodyEditorUndoTakesBackTheLastStrokeOfEitherLayer() {
        MainActivity main = AppTestSupport.startApp();
        click(view(main, R.id.btn_new));
        click(view(main, R.id.btn_pro_editor));
        click(view(main, R.id.rl_head));
        pickRed(main);

        // Three strokes on the head's front face, then one on its overlay; each undo takes back one
        stroke(view(main, R.id.iv_body_part), 1);
        // Each stroke is one down and up, so each is one step for undo.
        stroke(view(main, R.id.iv_body_part), 4);
        stroke(view(main, R.id.iv_body_part), 6);
        // Takes back the stroke at (6, 6), leaving the strokes at 1 and 4.
        click(view(main, R.id.ibtn_undo));
        click(view(main, R.id.ibtn_armor));
        stroke(view(main, R.id.iv_body_part_overlay), 2);
        // Takes back the overlay stroke, the latest one, even though it was made on the other
        // layer.
        click(view(main, R.id.ibtn_undo));
        click(view(main, R.id.tv_save));

        Bitmap skin = main.getSkinBitmap();
        assertEquals(0xFFF44336, skin.getPixel(8 + 1, 8 + 1));
        assertEquals(0xFFF44336, skin.getPixel(8 + 4, 8 + 4));
        assertEquals(Color.WHITE, skin.getPixel(8 + 6, 8 + 6));
        // Overlay pixel (2, 2) of the head lands at skin (42, 10), still transparent after its
        // undo.
        assertEquals(0, Color.alpha(skin.getPixel(40 + 2, 8 + 2)));
    }

    /**
     * Taps Import, then answers the gallery pick with a width x height image of one colour.
     */
    private static void pickFromGallery(MainActivity main, int width, int height, int color) throws Exception {
        click(view(main, R.id.btn_import));
        // The intent that Import started for a result; answering it below reaches the activity's
        // result handler.
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        // The size in the file name gives each picked image its own file.
        File file = new File(main.getCacheDir(), "gallery" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // getAbsolutePath starts with "/", so the uri's path is exactly the file's path, which
        // Gallery.query returns.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://editortest.gallery" + file.getAbsolutePath())));
        idle(0);
    }

    /**
     * The gallery's media store: the picked image's file path is the path of its uri.
     */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Any query gets one row whose DATA column holds the uri's path, whatever projection
            // or selection is asked for.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The app only reads from this provider; insert, delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Bitmap shownSkin(MainActivity main) {
        return ((BitmapDrawable) ((ImageView) view(main, R.id.iv_skin)).getDrawable()).getBitmap();
    }

    /**
     * Picks red from the body editor's palette.
     */
    private static void pickRed(MainActivity main) {
        click(view(main, R.id.ibtn_color_picker));
        // Moves the clock on by half a second before the palette is looked up and touched.
        idle(500);
        View palette = view(main, R.id.palette);
        // 4.5/16 of the width is the centre of the fifth of 16 equal columns, at half the height;
        // a single ACTION_UP makes the choice.
        touch(palette, MotionEvent.ACTION_UP, palette.getWidth() * 4.5f / 16, palette.getHeight() / 2f);
    }

    /**
     * Paints pixel (at, at) of an 8x8 face with one touch.
     */
    private static void stroke(View face, int at) {
        // (at + 0.5) / 8 is the centre of a cell of an 8x8 grid, e.g. at = 4 on an 800-pixel face
        // gives 450.
        touch(face, MotionEvent.ACTION_DOWN, face.getWidth() * (at + 0.5f) / 8, face.getHeight() * (at + 0.5f) / 8);
        touch(face, MotionEvent.ACTION_UP, face.getWidth() * (at + 0.5f) / 8, face.getHeight() * (at + 0.5f) / 8);
    }

    private static void touch(View view, int action, float x, float y) {
        // Down time and event time are both now, so each event is a fresh, instant touch.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        // Runs work the touch posted to the main looper before the next event or check.
        idle(0);
    }
}
