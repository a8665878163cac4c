package com.jallerix.appskinsgirlsminecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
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

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditorTest {

    @Test
    public void explore() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        Robolectric.buildContentProvider(Gallery.class).create("editortest.gallery");
        Cursor c = main.getContentResolver().query(Uri.parse("content://editortest.gallery/a/b.png"), new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        System.out.println("cursor " + c);
        importImage(main, 64, 64, Color.BLUE);
        System.out.println("after 64x64: " + content(main) + " dialog " + ShadowAlertDialog.getLatestDialog());
        System.out.println("fragments " + main.getSupportFragmentManager().getFragments() + " bitmap " + main.getSkinBitmap());
        AppTestSupport.screenshot(main, "x_import64");
        importImage(main, 40, 40, Color.BLUE);
        System.out.println("after 40x40: " + content(main) + " dialog " + ShadowAlertDialog.getLatestDialog());
        AppTestSupport.screenshot(main, "x_import40");
        importImage(main, 64, 32, Color.GREEN);
        System.out.println("after 64x32: " + content(main));
        AppTestSupport.screenshot(main, "x_import32");
        try {
            click(main, R.id.btn_pro_editor);
            System.out.println("pro editor 64x32: " + content(main));
        } catch (Throwable t) {
            System.out.println("pro editor 64x32 threw " + t);
        }
    }

    @Test
    @org.junit.Ignore public void exploreBody() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        new SharedPreferencesControl(main).setInt(MainActivity.KeyMap.fullversion.getValue(),
                MainActivity.KeyMap.fullversion.getValue(), 1);
        click(main, R.id.btn_new);
        System.out.println("new: " + content(main));
        AppTestSupport.screenshot(main, "x_new");
        click(main, R.id.btn_pro_editor);
        AppTestSupport.screenshot(main, "x_pro");
        click(main, R.id.rl_head);
        idle(500);
        System.out.println("body: " + content(main));
        AppTestSupport.screenshot(main, "x_body");
        click(main, R.id.ibtn_color_picker);
        idle(1000);
        AppTestSupport.screenshot(main, "x_palette");
        View palette = view(main, R.id.palette);
        System.out.println("palette " + palette.getWidth() + "x" + palette.getHeight());
        touch(palette, MotionEvent.ACTION_UP, palette.getWidth() * 4.5f / 16, palette.getHeight() / 2f);
        View part = view(main, R.id.iv_body_part);
        System.out.println("part " + part.getWidth() + "x" + part.getHeight());
        touch(part, MotionEvent.ACTION_DOWN, part.getWidth() * 9 / 16f, part.getHeight() * 9 / 16f);
        touch(part, MotionEvent.ACTION_UP, part.getWidth() * 9 / 16f, part.getHeight() * 9 / 16f);
        AppTestSupport.screenshot(main, "x_painted");
        click(main, R.id.ibtn_dropper);
        touch(part, MotionEvent.ACTION_DOWN, part.getWidth() * 9 / 16f, part.getHeight() * 9 / 16f);
        click(main, R.id.ibtn_color_picker);
        idle(1000);
        AppTestSupport.screenshot(main, "x_after_dropper");
        click(main, R.id.ibtn_grid);
        click(main, R.id.ibtn_select_pos);
        idle(1000);
        AppTestSupport.screenshot(main, "x_grid_faces");
        click(main, R.id.tv_save);
        System.out.println("after body save: " + content(main));
        Bitmap skin = main.getSkinBitmap();
        System.out.println("activity pixel 12,12 " + Integer.toHexString(skin.getPixel(12, 12)));
        AppTestSupport.screenshot(main, "x_pro_after");
        click(main, R.id.ll_save);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        System.out.println("after pro save: " + content(main));
        Bitmap shown = ((BitmapDrawable) ((ImageView) view(main, R.id.iv_skin)).getDrawable()).getBitmap();
        System.out.println("shown 12,12 " + Integer.toHexString(shown.getPixel(12 * 8, 12 * 8)));
        AppTestSupport.screenshot(main, "x_model_after");
    }

    private static void importImage(MainActivity main, int width, int height, int color) throws Exception {
        main.findViewById(R.id.btn_import).performClick();
        idle(0);
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        assertNotNull(pick);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        image.eraseColor(color);
        File file = new File(main.getCacheDir(), "skin" + width + "x" + height + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri u = Uri.parse("content://editortest.gallery" + file.getAbsolutePath());
        Cursor c = main.getContentResolver().query(u, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        c.moveToFirst();
        String path = c.getString(c.getColumnIndex(MediaStore.Images.Media.DATA));
        Bitmap d = android.graphics.BitmapFactory.decodeFile(path);
        System.out.println("path " + path + " exists " + new File(path).exists() + " decoded " + d);
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://editortest.gallery" + file.getAbsolutePath())));
        idle(0);
    }

    /**
     * The gallery's media store: answers the file path of the picked image.
     */
    public static class Gallery extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{uri.getPath()});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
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

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
        idle(0);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    private static View view(MainActivity main, int id) {
        Fragment top = content(main);
        View found = top == null ? null : top.getView().findViewById(id);
        return found != null ? found : main.findViewById(id);
    }

    private static void click(MainActivity main, int id) {
        view(main, id).performClick();
        idle(0);
    }
}
