/*
 * Robolectric tests that use the app as a user would, by clicking views of MainActivity and its
 * dialogs, and then check the results both on screen and on the Parse Server through its REST API.
 * Each test first writes any other users, skins, likes and follows straight to the server with the
 * rest helpers. It then signs in through the Parse SDK or the login dialog and waits by polling,
 * because server calls finish asynchronously. The current Parse user carries over from one
 * startApp call to the next within a test, and that is what the restart checks rely on.
 * Screenshots record each screen reached.
 */
package com.jallerix.appskinsgirlsminecraft;

import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.click;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.dialog;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallerix.appskinsgirlsminecraft.view.activity.LoadingActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.adapter.FollowerAdapter;
import com.jallerix.appskinsgirlsminecraft.view.adapter.FollowingAdapter;
import com.jallerix.appskinsgirlsminecraft.view.adapter.LikeUserAdapter;
import com.jallerix.appskinsgirlsminecraft.view.adapter.SkinShowAdapter;
import com.jallerix.appskinsgirlsminecraft.view.dialog.login.LogInMainDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.login.LogOutMainDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.profile.ProfileEditAvatarDialog;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.ProfileFragment;
import com.parse.ParseUser;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.time.Duration;
import java.util.Scanner;

/**
 * Accounts and profiles: sign up, log in, log out (LogInMainDialog, LogOutMainDialog), and the
 * profile's lists, follow, bio and avatar (ProfileFragment), against the project's Parse Server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountsTest {

    /**
     * Every user made by these tests shares this password, which is what lets signedIn log any of
     * them in.
     */
    private static final String PASSWORD = "secret12";
    /**
     * This is the clock time in base 36, added to each name and text so that data left on the
     * server by earlier runs never matches. For example, 46656 ms would give "1000".
     */
    private final String run = Long.toString(System.currentTimeMillis(), 36);


    @Test
    public void signUpRestartsTheAppWithTheUserInTheDrawer() throws Exception {
        // Each test uses its own prefix, so two tests in one run never create the same username.
        String name = "su_" + run;
        MainActivity main = AppTestSupport.startApp();
        // An anonymous user asking for liked skins is sent to sign-up
        click(main.findViewById(R.id.ll_like));
        View dialog = dialog(main, LogInMainDialog.class).getView();
        // This switches the dialog to its sign-up form. Pressing auth while every field is empty
        // must show the required-username label.
        click(dialog.findViewById(R.id.btn_sign_up));
        click(dialog.findViewById(R.id.ll_auth));
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tv_req_username_sign_up).getVisibility());

        type(dialog, R.id.et_username_sign_up, name);
        type(dialog, R.id.et_password_sign_up, PASSWORD);
        type(dialog, R.id.et_email_sign_up, name + "@example.com");
        AppTestSupport.screenshot(dialog.getRootView(), "accounts_sign_up");
        click(dialog.findViewById(R.id.ll_auth));

        // The server must show the account with its full 64-entry avatar before the restart is
        // checked.
        AppTestSupport.waitFor("the new account with its avatar", () ->
                user(name).getJSONArray("avatarInfo").length() == 64);
        // A successful sign-up starts LoadingActivity, and restarted looks for exactly that.
        assertTrue(restarted(main));

        // A fresh start stands in for the restart, and the drawer must now show the new name.
        main = AppTestSupport.startApp();
        assertEquals(name, text(main.findViewById(R.id.tv_username)));
        openDrawer(main);
        AppTestSupport.screenshot(main, "accounts_drawer_signed_up");
    }

    @Test
    public void logInWithAWrongPasswordShowsTheErrorThenTheRightOneLogsIn() throws Exception {
        String name = "li_" + run;
        // The second argument is the colour that fills all 64 avatar entries.
        newUser(name, "4CAF50");
        MainActivity main = AppTestSupport.startApp();
        // An anonymous tap on followers leads to the login dialog, as ll_like does.
        click(main.findViewById(R.id.ll_followers));
        View dialog = dialog(main, LogInMainDialog.class).getView();
        type(dialog, R.id.et_username_login, name);
        type(dialog, R.id.et_password_login, "wrong-password");
        click(dialog.findViewById(R.id.ll_auth));
        // The toast text is compared exactly, so any change to the error string must be made here
        // too.
        AppTestSupport.waitFor("the error toast",
                () -> "Invalid user or password!!".equals(ShadowToast.getTextOfLatestToast()));
        AppTestSupport.screenshot(dialog.getRootView(), "accounts_log_in_wrong_password");

        // The same dialog stays open after the error, and setText replaces the wrong password.
        type(dialog, R.id.et_password_login, PASSWORD);
        click(dialog.findViewById(R.id.ll_auth));
        // Each call to restarted takes intents off the started-activity queue, so polling keeps
        // checking until LoadingActivity appears.
        AppTestSupport.waitFor("the restart after logInSuccess", () -> restarted(main));
        assertEquals(name, ParseUser.getCurrentUser().getUsername());
        // The dialog must also be gone from the fragment manager, not just hidden.
        AppTestSupport.waitFor("the dialog closed", () -> fragment(main, LogInMainDialog.class) == null);
        assertEquals(name, text(AppTestSupport.startApp().findViewById(R.id.tv_username)));
    }

    @Test
    public void logInOfAUserInNoRoleRestartsTheApp() throws Exception {
        String name = "nr_" + run;
        // Unlike newUser, this skips the avatar and the RegularUser role, so login has to succeed
        // for a user who has neither.
        rest("POST", "users", new JSONObject().put("username", name).put("password", PASSWORD), null);
        MainActivity main = AppTestSupport.startApp();
        click(main.findViewById(R.id.ll_followers));
        View dialog = dialog(main, LogInMainDialog.class).getView();
        type(dialog, R.id.et_username_login, name);
        type(dialog, R.id.et_password_login, PASSWORD);
        click(dialog.findViewById(R.id.ll_auth));
        AppTestSupport.waitFor("the restart after logInSuccess", () -> restarted(main));
        assertEquals(name, ParseUser.getCurrentUser().getUsername());
    }

    @Test
    public void logOutConfirmsEndsTheSessionAndLeavesAnAnonymousUser() throws Exception {
        String name = "lo_" + run;
        newUser(name, "9C27B0");
        MainActivity main = signedIn(name);
        // The token is saved before logging out, because the current user changes afterwards.
        String session = ParseUser.getCurrentUser().getSessionToken();
        openDrawer(main);
        click(main.findViewById(R.id.ll_logout));
        View dialog = dialog(main, LogOutMainDialog.class).getView();
        AppTestSupport.screenshot(dialog.getRootView(), "accounts_log_out");
        click(dialog.findViewById(R.id.btn_logout_ok));
        // The confirm click's pending work is run before checking for the restart.
        idle(0);

        assertTrue(restarted(main));
        AppTestSupport.waitFor("the session ended on the server",
                () -> rest("GET", "users/me", null, session).optInt("code") == 209);
        // After logout, the drawer name reads "Anonymous".
        assertEquals("Anonymous", text(AppTestSupport.startApp().findViewById(R.id.tv_username)));
    }

    @Test
    public void profileTabsShowOwnSkinsLikedSkinsFollowersAndFollowing() throws Exception {
        String a = "ta_" + run;
        String b = "tb_" + run;
        // The setup is that a owns one skin, a likes b's skin, and a and b follow each other, so
        // every tab below should list exactly one row.
        String idA = newUser(a, "E91E63");
        String idB = newUser(b, "3F51B5");
        newSkin(idA, "A skin " + run);
        like(idA, newSkin(idB, "B skin " + run));
        follow(idB, idA);
        follow(idA, idB);
        MainActivity main = signedIn(a);

        click(main.findViewById(R.id.ll_my_skin));
        // This waits until a ProfileFragment showing a is resumed.
        View profile = profile(main, a);
        RecyclerView list = (RecyclerView) profile.findViewById(R.id.rv_main);
        // The adapter's class shows which tab is active, and the count of one matches the single
        // setup row.
        AppTestSupport.waitFor("own skins", () -> list.getAdapter() instanceof SkinShowAdapter
                && list.getAdapter().getItemCount() == 1);
        AppTestSupport.screenshot(main, "accounts_profile_my_skins");
        assertEquals("A skin " + run, text(row(list).findViewById(R.id.tv_title)));

        click(profile.findViewById(R.id.btn_profile_like));
        AppTestSupport.waitFor("liked skins", () -> list.getAdapter() instanceof LikeUserAdapter
                && list.getAdapter().getItemCount() == 1);
        assertEquals("B skin " + run, text(row(list).findViewById(R.id.tv_title)));

        click(profile.findViewById(R.id.btn_profile_follower));
        AppTestSupport.waitFor("followers", () -> list.getAdapter() instanceof FollowerAdapter
                && list.getAdapter().getItemCount() == 1);
        AppTestSupport.screenshot(main, "accounts_profile_followers");
        assertEquals(b, text(row(list).findViewById(R.id.tv_username)));
        // On your own followers list, each row offers the remove button.
        assertEquals(View.VISIBLE, row(list).findViewById(R.id.btn_follow_remove).getVisibility());

        click(profile.findViewById(R.id.btn_profile_following));
        AppTestSupport.waitFor("following", () -> list.getAdapter() instanceof FollowingAdapter
                && list.getAdapter().getItemCount() == 1);
        assertEquals(b, text(row(list).findViewById(R.id.tv_username)));

        // A tap on an own skin opens it in Model3DFragment
        click(profile.findViewById(R.id.btn_profile_skin));
        AppTestSupport.waitFor("own skins again", () -> list.getAdapter() instanceof SkinShowAdapter
                && list.getAdapter().getItemCount() == 1);
        click(row(list));
        idle(0);
        assertNotNull(fragment(main, Model3DFragment.class));

        // b's profile, from the liked skin's author: its Following tab lists b's follow of a, while
        // the toggle reads a's follow of b
        main.getSupportFragmentManager().popBackStackImmediate();
        click(profile.findViewById(R.id.btn_profile_like));
        AppTestSupport.waitFor("liked skins again", () -> list.getAdapter() instanceof LikeUserAdapter
                && list.getAdapter().getItemCount() == 1);
        click(row(list));
        AppTestSupport.waitFor("the skin's author", () -> text(fragment(main, Model3DFragment.class)
                .getView().findViewById(R.id.tv_author)).contains(b));
        click(fragment(main, Model3DFragment.class).getView().findViewById(R.id.tv_author));
        View other = profile(main, b);
        RecyclerView otherList = (RecyclerView) other.findViewById(R.id.rv_main);
        // The toggle reads Unfollow because a follows b, while b's own Following tab lists b's
        // follow of a.
        AppTestSupport.waitFor("the follow toggle", () -> "Unfollow".equals(text(other.findViewById(R.id.tv_follow))));
        click(other.findViewById(R.id.btn_profile_following));
        AppTestSupport.waitFor("b's following", () -> otherList.getAdapter() instanceof FollowingAdapter
                && otherList.getAdapter().getItemCount() == 1);
        AppTestSupport.screenshot(main, "accounts_profile_other_following");
        assertEquals(a, text(row(otherList).findViewById(R.id.tv_username)));
        assertEquals("Unfollow", text(other.findViewById(R.id.tv_follow)));
    }

    @Test
    public void followThenUnfollowTheAuthorOfALikedSkin() throws Exception {
        String a = "fa_" + run;
        String b = "fb_" + run;
        String idA = newUser(a, "FF9800");
        String idB = newUser(b, "009688");
        // Here a only likes b's skin, so at first there is no follow in either direction.
        like(idA, newSkin(idB, "Followed skin " + run));
        MainActivity main = signedIn(a);

        // Liked skins, the skin, its author: the author's profile
        click(main.findViewById(R.id.ll_like));
        RecyclerView list = (RecyclerView) profile(main, a).findViewById(R.id.rv_main);
        AppTestSupport.waitFor("the liked skin", () -> list.getAdapter() instanceof LikeUserAdapter
                && list.getAdapter().getItemCount() == 1);
        click(row(list));
        AppTestSupport.waitFor("the skin's author", () -> text(fragment(main, Model3DFragment.class)
                .getView().findViewById(R.id.tv_author)).contains(b));
        click(fragment(main, Model3DFragment.class).getView().findViewById(R.id.tv_author));
        View profile = profile(main, b);
        TextView follow = (TextView) profile.findViewById(R.id.tv_follow);
        // The toggle starts at Follow, which confirms that the profile read a's missing follow of
        // b.
        AppTestSupport.waitFor("the follow toggle", () -> "Follow".equals(text(follow)));

        click(follow);
        // Both the label and the server must change; the count of Follow rows from a to b goes
        // from 0 to 1.
        AppTestSupport.waitFor("the follow on the server", () -> "Unfollow".equals(text(follow))
                && follows(idA, idB) == 1);
        AppTestSupport.screenshot(main, "accounts_profile_other_followed");

        click(follow);
        // Unfollowing must delete the Follow row and bring the count back to 0, not just change
        // the label.
        AppTestSupport.waitFor("the follow removed", () -> "Follow".equals(text(follow))
                && follows(idA, idB) == 0);
    }

    @Test
    public void bioIsSavedAndShownAgain() throws Exception {
        String name = "bi_" + run;
        String id = newUser(name, "795548");
        MainActivity main = signedIn(name);
        click(main.findViewById(R.id.ll_profile));
        View profile = profile(main, name);

        // tv_edit makes the bio editable, and tv_save then stores it.
        click(profile.findViewById(R.id.tv_edit));
        type(profile, R.id.et_bio, "Builds pink castles " + run);
        click(profile.findViewById(R.id.tv_save));
        AppTestSupport.waitFor("the bio on the server",
                () -> ("Builds pink castles " + run).equals(rest("GET", "users/" + id, null, null).optString("bio")));
        AppTestSupport.screenshot(main, "accounts_profile_bio");

        // Closing and reopening the profile shows that the bio is read back, not kept from the
        // edit.
        click(profile.findViewById(R.id.tv_close));
        idle(0);
        click(main.findViewById(R.id.ll_profile));
        View again = profile(main, name);
        AppTestSupport.waitFor("the bio shown", () -> text(again.findViewById(R.id.et_bio)).equals("Builds pink castles " + run));
    }

    @Test
    public void avatarIsSavedAndShownInTheDrawer() throws Exception {
        String name = "av_" + run;
        String id = newUser(name, "FFC107");
        MainActivity main = signedIn(name);
        click(main.findViewById(R.id.ll_profile));
        click(profile(main, name).findViewById(R.id.iv_avatar));
        idle(0);

        // Paints the top left cell with the palette's first colour, black, then saves
        View painter = dialog(main, ProfileEditAvatarDialog.class).getView();
        AppTestSupport.screenshot(painter.getRootView(), "accounts_avatar_painter");
        View avatar = painter.findViewById(R.id.iv_avatar);
        long now = SystemClock.uptimeMillis();
        // Only a down event at (5, 5) is sent, which falls in the avatar's top-left cell, and that
        // is enough for the painter to colour it.
        avatar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        click(painter.findViewById(R.id.tv_save));

        AppTestSupport.waitFor("the avatar on the server", () -> {
            JSONArray pixels = rest("GET", "users/" + id, null, null).getJSONArray("avatarInfo");
            // Entry 0 is the painted cell and entry 63 is the last one, still in the starting
            // colour. This shows that only the touched cell changed.
            return "000000".equals(pixels.getString(0)) && "FFC107".equals(pixels.getString(63));
        });
        AppTestSupport.screenshot(main, "accounts_profile_avatar");
        click(profile(main, name).findViewById(R.id.tv_close));
        Bitmap drawer = ((BitmapDrawable) ((ImageView) main.findViewById(R.id.iv_profile_image)).getDrawable()).getBitmap();
        // The drawer image comes from the saved avatar: its top-left pixel matches entry 0 and its
        // bottom-right pixel matches entry 63, both fully opaque.
        assertEquals(0xFF000000, drawer.getPixel(0, 0));
        assertEquals(0xFFFFC107, drawer.getPixel(drawer.getWidth() - 1, drawer.getHeight() - 1));
        openDrawer(main);
        AppTestSupport.screenshot(main, "accounts_drawer_avatar");
    }

    // --- The app as a user drives it

    /** Starts the app, logs the user in as LogInMainDialog does, and starts it again as logInSuccess does. */
    private static MainActivity signedIn(String name) throws Exception {
        // The Parse login happens between two starts, so the second start finds a current user, as
        // the restart after the dialog's login would.
        AppTestSupport.startApp();
        ParseUser.logIn(name, PASSWORD);
        return AppTestSupport.startApp();
    }

    /** The open profile's view, once it shows the given user. */
    private static View profile(MainActivity main, String name) {
        // This first waits for the right ProfileFragment to be resumed, because taps open it
        // asynchronously.
        idle(0);
        AppTestSupport.waitFor("the profile of " + name, () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ProfileFragment && f.isResumed()
                        && name.equals(text(f.getView().findViewById(R.id.et_username)))) {
                    return true;
                }
            }
            return false;
        });
        // The same match is repeated to return the view that the wait found; null is returned only
        // if it vanished in between.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProfileFragment && f.isResumed()
                    && name.equals(text(f.getView().findViewById(R.id.et_username)))) {
                return f.getView();
            }
        }
        return null;
    }

    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // The first fragment of the requested type, in the manager's list order, is
                // returned, or null when there is none.
                return type.cast(f);
            }
        }
        return null;
    }

    /** The first row of a list, laid out. */
    private static View row(RecyclerView list) {
        AppTestSupport.screenshot(list.getRootView(), "accounts_last_list");
        // findViewHolderForAdapterPosition returns only holders that are laid out, and the
        // screenshot above draws the hierarchy first.
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private static void type(View root, int id, String value) {
        ((EditText) root.findViewById(id)).setText(value);
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Whether the activity asked for the app's restart (the launcher's LoadingActivity). */
    private static boolean restarted(MainActivity main) {
        // Each getNextStartedActivity call takes one intent off the queue. The loop therefore
        // empties it, and a second call sees only intents started after this one.
        for (Intent next = shadowOf(main).getNextStartedActivity(); next != null;
                next = shadowOf(main).getNextStartedActivity()) {
            // Only a restart into LoadingActivity counts; other started activities are skipped.
            if (LoadingActivity.class.getName().equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static void openDrawer(MainActivity main) {
        click(main.findViewById(R.id.ll_avatar_open_drawer));
        // The main looper is advanced by one second so the drawer's opening animation completes
        // before screenshots.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    // --- Data of the other users, made on the server as the app leaves it

    /** A user as sign-up leaves it: 64 avatar pixels of one colour, member of RegularUser. */
    private static String newUser(String name, String colour) throws Exception {
        JSONArray avatar = new JSONArray();
        // The avatar is 64 entries of one colour, the shape the avatar test checks at indexes 0
        // and 63.
        for (int i = 0; i < 64; i++) {
            avatar.put(colour);
        }
        JSONObject user = rest("POST", "users", new JSONObject().put("username", name).put("password", PASSWORD)
                .put("plainName", name).put("avatarInfo", avatar), null);
        String id = user.getString("objectId");
        // The role's object id is looked up by name, so the test does not depend on any fixed id.
        String role = query("_Role", new JSONObject().put("name", "RegularUser")).getJSONObject(0).getString("objectId");
        // The AddRelation op adds the user to the role's users relation, sent with the new user's
        // own session token.
        rest("PUT", "roles/" + role, new JSONObject().put("users", new JSONObject().put("__op", "AddRelation")
                .put("objects", new JSONArray().put(pointer("_User", id)))), user.getString("sessionToken"));
        return id;
    }

    private static String newSkin(String author, String name) throws Exception {
        // The chart and preview URLs share this base, with the preview adding "_preview".
        String url = "http://127.0.0.1:1338/uploadApps/skins/pink_princess";
        // plainName is the lower-cased name, and likes starts at 1 to match the single Like row
        // that like() adds in the tests that use it.
        return rest("POST", "classes/Skin", new JSONObject().put("name", name).put("plainName", name.toLowerCase())
                .put("author", pointer("_User", author)).put("authorUser", pointer("_User", author))
                .put("URLChar", url + ".png").put("URLPreview", url + "_preview.png").put("hidden", "NO")
                .put("likes", 1).put("comments", 0).put("downloads", 0), null).getString("objectId");
    }

    private static void like(String user, String skin) throws Exception {
        // A like is a Like row pointing at its author and at the skin.
        rest("POST", "classes/Like", new JSONObject().put("author", pointer("_User", user))
                .put("relatedTo", pointer("Skin", skin)), null);
    }

    private static void follow(String from, String to) throws Exception {
        // A follow is a Follow row from one user to another, and follows() counts these rows.
        rest("POST", "classes/Follow", new JSONObject().put("from", pointer("_User", from))
                .put("to", pointer("_User", to)), null);
    }

    private static int follows(String from, String to) throws Exception {
        return query("Follow", new JSONObject().put("from", pointer("_User", from))
                .put("to", pointer("_User", to))).length();
    }

    private static JSONObject user(String name) throws Exception {
        return query("_User", new JSONObject().put("username", name)).getJSONObject(0);
    }

    private static JSONObject pointer(String className, String id) throws Exception {
        return new JSONObject().put("__type", "Pointer").put("className", className).put("objectId", id);
    }

    private static JSONArray query(String className, JSONObject where) throws Exception {
        // The REST path depends on the class: _User maps to "users", _Role to "roles", and any
        // other class to "classes/" plus its name.
        String path = className.equals("_User") ? "users" : className.equals("_Role") ? "roles" : "classes/" + className;
        // The where clause is URL-encoded JSON, and the matches come back in the results array.
        return rest("GET", path + "?where=" + URLEncoder.encode(where.toString(), "UTF-8"), null, null)
                .getJSONArray("results");
    }

    private static JSONObject rest(String method, String path, JSONObject body, String session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:1337/parse/" + path).openConnection();
        connection.setRequestMethod(method);
        // These headers identify the app to the server on every request.
        connection.setRequestProperty("X-Parse-Application-Id", "appskinsgirlsminecraft");
        connection.setRequestProperty("X-Parse-Client-Key", "appskinsgirlsminecraft-client");
        if (session != null) {
            // The session header is added only when a token is given, as for the role update and
            // the users/me check.
            connection.setRequestProperty("X-Parse-Session-Token", session);
        }
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.toString().getBytes("UTF-8"));
            }
        }
        // Responses with status 400 or above are read from the error stream, so their JSON body,
        // including any code, is returned instead of an exception being thrown.
        InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        // The \A delimiter makes the whole stream one token, so scanner.next returns the full body
        // for parsing.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            return new JSONObject(scanner.next());
        }
    }
}
