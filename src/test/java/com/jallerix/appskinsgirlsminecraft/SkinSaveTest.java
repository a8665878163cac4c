/*
 * Drives the save screen of a skin and checks where each save ends up. While no one is signed in,
 * the save goes to Parse's local datastore; after signUp it goes to the server with the author
 * set; when the name is empty or the PNG files cannot be written, nothing is kept. openSave opens
 * the first skin and its Save button, and saveSkin fills the form with a name made unique by
 * System.nanoTime, then waits for the saved view. The width helpers decode an image from a file or
 * URL, so 64 marks the skin texture and anything above 0 a decodable preview. Two further tests
 * export to the gallery and check that a later start moves device skins to the signed-in account.
 */
package com.jallerix.appskinsgirlsminecraft;

import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.click;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.content;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.signUp;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.openFirstSkin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.dialog.export.ExportSkinDialog;
import com.jallerix.appskinsgirlsminecraft.view.fragment.SkinSaveFragment;
import com.parse.ParseQuery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

/**
 * The save screen, opened from a skin's Save button, against the real servers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SkinSaveTest {

    @Test
    public void anonymousSaveIsPinnedWithItsPngs() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        String name = saveSkin(main, "anon");
        AppTestSupport.screenshot(main, "skinsave_saved");

        // The query runs only on the local datastore: the anonymous save stays on the device, so
        // it has no objectId.
        SkinEntity skin = ParseQuery.getQuery(SkinEntity.class).fromLocalDatastore().whereEqualTo("name", name).getFirst();
        assertNull(skin.getObjectId());
        // For a local save, getURLChar is a file path, and the texture there decodes at 64 pixels
        // wide.
        assertEquals(64, width(new FileInputStream(skin.getURLChar())));
        assertTrue(new File(skin.getURLPreview()).isFile());
    }

    @Test
    public void signedInSaveIsOnTheServerWithBothImages() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        UserEntity user = signUp();
        String name = saveSkin(main, "user");

        // Without fromLocalDatastore, this query goes to the server.
        SkinEntity skin = ParseQuery.getQuery(SkinEntity.class).whereEqualTo("name", name).getFirst();
        assertEquals(user.getObjectId(), skin.getAuthor().getObjectId());
        // The texture URL on the upload server is built from the new objectId.
        assertEquals("http://127.0.0.1:1338/uploadApps/skins/" + skin.getObjectId() + ".png", skin.getURLChar());
        // The images may reach the upload server after the saved view shows, so they are polled.
        AppTestSupport.waitFor("both images at the upload server",
                () -> width(skin.getURLChar()) == 64 && width(skin.getURLPreview()) > 0);
    }

    @Test
    public void saveIsNotShownDoneWhenThePngsCannotBeWritten() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        // A file stands where the SocialSkin folder goes
        assertTrue(new File(Environment.getExternalStorageDirectory(), "SocialSkin").createNewFile());
        SkinSaveFragment save = openSave(main);
        click(save.getView().findViewById(R.id.ll_save));
        ((EditText) save.getView().findViewById(R.id.et_name)).setText("unwritten" + System.nanoTime());
        click(save.getView().findViewById(R.id.ll_save_final));
        // The progress bar hiding marks the end of the attempt; ll_saved staying gone and an empty
        // local datastore show that nothing was kept.
        AppTestSupport.waitFor("the save over", () -> save.getView().findViewById(R.id.pb_save).getVisibility() == View.GONE);
        assertEquals(View.GONE, save.getView().findViewById(R.id.ll_saved).getVisibility());
        assertEquals(0, ParseQuery.getQuery(SkinEntity.class).fromLocalDatastore().count());

        // Signed in, the same
        signUp();
        click(save.getView().findViewById(R.id.ll_save_final));
        AppTestSupport.waitFor("the save over", () -> save.getView().findViewById(R.id.pb_save).getVisibility() == View.GONE);
        assertEquals(View.GONE, save.getView().findViewById(R.id.ll_saved).getVisibility());
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        SkinSaveFragment save = openSave(main);
        click(save.getView().findViewById(R.id.ll_save));
        AppTestSupport.screenshot(main, "skinsave_form");
        // Taps the final save with the name field left empty.
        click(save.getView().findViewById(R.id.ll_save_final));

        // The save is refused with the comment_error_0 toast, and the progress bar is never shown.
        assertEquals(main.getString(R.string.comment_error_0), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, save.getView().findViewById(R.id.pb_save).getVisibility());
        assertEquals(0, ParseQuery.getQuery(SkinEntity.class).fromLocalDatastore().count());
    }

    @Test
    public void exportToGalleryWritesTheImage() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        SkinSaveFragment save = openSave(main);
        AppTestSupport.screenshot(main, "skinsave_menu");
        click(save.getView().findViewById(R.id.ll_export));
        // The export dialog is the last fragment added to the manager.
        ExportSkinDialog export = (ExportSkinDialog) main.getSupportFragmentManager().getFragments().get(
                main.getSupportFragmentManager().getFragments().size() - 1);
        AppTestSupport.screenshot(export.getDialog().getWindow().getDecorView(), "skinsave_export");
        export.getView().findViewById(R.id.btn_export_gallery).performClick();

        // listFiles returns null if the app's folder under Pictures was never made, which fails
        // the test with an exception instead of at the count.
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                main.getString(R.string.app_name)).listFiles();
        assertEquals(1, files.length);
        Bitmap written = BitmapFactory.decodeStream(new FileInputStream(files[0]));
        // Comparing one pixel with the bitmap main holds checks that the written file is that
        // skin.
        assertEquals(main.getSkinBitmap().getPixel(20, 20), written.getPixel(20, 20));
    }

    @Test
    public void nextStartHandsTheDeviceSkinsToTheAccount() throws Exception {
        // The skin is saved while anonymous, then signUp runs and the app starts again; that start
        // must move the skin.
        String name = saveSkin(AppTestSupport.startApp(), "takeover");
        UserEntity user = signUp();
        AppTestSupport.startApp();

        // Both conditions must hold at once: the server has exactly one skin of that name and the
        // device has none.
        AppTestSupport.waitFor("the skin on the server, off the device", () ->
                ParseQuery.getQuery(SkinEntity.class).whereEqualTo("name", name).find().size() == 1
                        && ParseQuery.getQuery(SkinEntity.class).fromLocalDatastore().whereEqualTo("name", name).count() == 0);
        SkinEntity skin = ParseQuery.getQuery(SkinEntity.class).whereEqualTo("name", name).getFirst();
        assertEquals(user.getObjectId(), skin.getAuthor().getObjectId());
        // Texture and preview sit under the objectId, the preview with a _preview suffix.
        String images = "http://127.0.0.1:1338/uploadApps/skins/" + skin.getObjectId();
        AppTestSupport.waitFor("both images at the upload server",
                () -> width(images + ".png") == 64 && width(images + "_preview.png") > 0);
    }

    /**
     * Taps the first skin of the grid, then its Save button.
     */
    private static SkinSaveFragment openSave(MainActivity main) {
        openFirstSkin(main);
        // content(main) is the fragment in main's content area; after Save it must be the
        // SkinSaveFragment, or the cast fails.
        click(content(main).getView().findViewById(R.id.btn_save));
        return (SkinSaveFragment) content(main);
    }

    /**
     * Saves the skin of the save screen under a new name, as a user fills the form in.
     */
    private static String saveSkin(MainActivity main, String prefix) {
        SkinSaveFragment save = openSave(main);
        // nanoTime keeps names unique between runs that share a server.
        String name = prefix + System.nanoTime();
        // ll_save opens the form with the name field, and ll_save_final submits it.
        click(save.getView().findViewById(R.id.ll_save));
        ((EditText) save.getView().findViewById(R.id.et_name)).setText(name);
        click(save.getView().findViewById(R.id.ll_save_final));
        // The saved view showing marks a save that went through.
        AppTestSupport.waitFor("the saved state",
                () -> save.getView().findViewById(R.id.ll_saved).getVisibility() == View.VISIBLE);
        return name;
    }

    private static int width(String url) throws Exception {
        // Opens the URL and decodes whatever stream it returns.
        return width(new URL(url).openStream());
    }

    private static int width(InputStream image) throws Exception {
        // try-with-resources closes the stream even when decoding fails; decodeStream returns null
        // for data it cannot decode, which then throws on getWidth.
        try (InputStream in = image) {
            return BitmapFactory.decodeStream(in).getWidth();
        }
    }
}
