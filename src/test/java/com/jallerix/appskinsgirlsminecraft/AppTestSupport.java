package com.jallerix.appskinsgirlsminecraft;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.LoadingActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.adapter.SkinShowAdapter;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DFragment;
import com.parse.Parse;
import com.parse.ParseUser;

import bolts.Task;
import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * Starts the app as its launcher does and waits on the real servers; the tests share it.
 */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /**
     * Runs the main looper, with the clock following real time, until the condition holds.
     */
    public static void waitFor(String what, Callable<Boolean> condition) {
        // The condition gets 30 seconds of wall time. An exception thrown by it counts as "not
        // yet", so only the deadline ends a failing wait, with the description in the message.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
            } catch (Exception ignored) {
                // Not there yet: Parse may still be starting.
            }
            // Both steps are needed. idleFor moves Robolectric's clock so delayed main-looper
            // messages come due, and the real sleep gives background threads time to get server
            // replies.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            sleep(50);
        }
        fail("Timed out waiting for " + what);
    }

    /**
     * Opens LoadingActivity through the launcher intent, lets it set up Parse and the anonymous
     * user, then opens the MainActivity it starts once its delay is over.
     */
    public static MainActivity startApp() {
        // This runs before LoadingActivity is built, so its Parse setup runs against fresh static
        // state.
        resetStaticState();
        // A device grants the manifest's normal permissions; Parse's saveEventually checks this one.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.jallerix.appskinsgirlsminecraft", LoadingActivity.class.getName());
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class, launcher).setup().get();
        // An object id means the anonymous user has been saved on the server, not just created
        // locally.
        waitFor("the user of this device", () -> ParseUser.getCurrentUser().getObjectId() != null);
        // Seven seconds of clock time covers LoadingActivity's delay. If that delay were longer,
        // nothing would be started yet and the assertion below would fail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Intent next = shadowOf(loading).getNextStartedActivity();
        assertNotNull("LoadingActivity opened nothing", next);
        // MainActivity is built from the very intent LoadingActivity sent, so it gets whatever
        // that intent carries.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Parse and Butterknife keep state in static fields; each test starts the app afresh.
     */
    public static void resetStaticState() {
        try {
            // destroy is not public, so it is reached by reflection. Any reflection failure stops
            // the test rather than letting it run on stale state.
            Method destroy = Parse.class.getDeclaredMethod("destroy");
            destroy.setAccessible(true);
            destroy.invoke(null);
            // Butterknife turns clicks back on from the main looper, which the last test may have
            // left with that message still queued.
            Field clicks = DebouncingOnClickListener.class.getDeclaredField("enabled");
            clicks.setAccessible(true);
            clicks.setBoolean(null, true);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Draws the activity's window into target/screens/name.png (tests need @GraphicsMode(NATIVE)).
     */
    public static File screenshot(Activity activity, String name) {
        return screenshot(activity.getWindow().getDecorView(), name);
    }

    public static File screenshot(View root, String name) {
        shadowOf(Looper.getMainLooper()).idle();
        // The root is measured exactly to the display size, so the image does not depend on the
        // window being attached or laid out.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // This is a relative path, resolved against the working directory of the test run.
        File file = new File("target/screens", name + ".png");
        // The result of mkdirs is not checked. If the folder is missing, the stream below throws
        // and that becomes an IllegalStateException.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /**
     * Moves the clock on by millis, then runs what the main looper has due.
     */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Clicks, then runs the main looper, as Butterknife's click debouncer waits for it.
     */
    public static void click(View view) {
        view.performClick();
        // With zero millis, only messages already due run; the clock stays where it is.
        idle(0);
    }

    /**
     * The screen on top of the main one, or null when the main screen shows.
     */
    public static Fragment content(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * A view of the screen on top (screens underneath have views of the same ids).
     */
    public static View view(MainActivity main, int id) {
        return content(main) == null ? main.findViewById(id) : content(main).getView().findViewById(id);
    }

    /**
     * The shown dialog of that class once the main looper has run, or null.
     */
    public static <T extends DialogFragment> T dialog(MainActivity main, Class<T> type) {
        // Running the looper first lets pending fragment transactions commit. isAdded skips
        // dialogs that are dismissed but still listed.
        idle(0);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded()) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /**
     * Makes the device's anonymous user an account, as signing up does.
     */
    public static UserEntity signUp() {
        UserEntity user = (UserEntity) ParseUser.getCurrentUser();
        // Accounts stay on the server between runs, so the time in nanoseconds keeps each username
        // new.
        user.setUsername("user" + System.nanoTime());
        user.setPassword("secret");
        Task<Void> task = user.signUpInBackground();
        // waitFor keeps the main looper running while the sign-up task completes.
        waitFor("the sign-up", task::isCompleted);
        // A null error means the sign-up succeeded. Callers then act as a registered user, not the
        // anonymous one.
        assertNull(task.getError());
        return user;
    }

    /**
     * Taps the first skin of the Girls grid and waits for the skin screen to show its image.
     */
    public static SkinEntity openFirstSkin(MainActivity main) {
        RecyclerView grid = (RecyclerView) main.findViewById(R.id.rv_skin_show);
        AppTestSupport.waitFor("the skins", () -> grid.getAdapter() instanceof SkinShowAdapter
                && grid.getChildCount() > 0);
        // Child 0 is the first row laid out, which is the first skin of the grid.
        grid.getChildAt(0).performClick();
        AppTestSupport.waitFor("the skin image", () -> content(main) instanceof Model3DFragment
                && view(main, R.id.pb_skin_loading).getVisibility() == View.GONE);
        return main.getSkinEntityDetails();
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // The interrupt flag is set again, but the waitFor loop still runs until its deadline.
            Thread.currentThread().interrupt();
        }
    }
}
