/*
 * Tests for the skin detail screen against the live Parse servers: each test starts the app, signs
 * up when it needs an account, and opens the first skin of the grid. Results are checked twice, on
 * screen through text and the dialogs' views, and on the server through blocking ParseQuery calls
 * in fetch and likesOf. Server work is asynchronous, so every state change is awaited with
 * AppTestSupport.waitFor rather than asserted at once. Likes and comments pile up on the shared
 * skin from run to run, so messages carry System.nanoTime to stay unique, and row lays the whole
 * list out before searching it.
 */
package com.jallerix.appskinsgirlsminecraft;

import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.click;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.content;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.dialog;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.signUp;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.view;
import static com.jallerix.appskinsgirlsminecraft.AppTestSupport.openFirstSkin;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.dialog.comment.CommentDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.like.LikeDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.login.LogInMainDialog;
import com.parse.ParseQuery;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The skin detail screen, opened from the grid as a user taps a skin, against the real servers.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Model3DFragmentTest {

    @Test
    public void gridSkinOpensWithItsImageAuthorAndCounts() {
        MainActivity main = AppTestSupport.startApp();
        SkinEntity skin = openFirstSkin(main);
        AppTestSupport.screenshot(main, "model3d_detail");

        // The title is the skin's name; the counts are its stored likes and comments followed by a
        // word.
        assertEquals(skin.getName(), text(main, R.id.tv_title));
        // The author shown for the first skin of the grid is expected to be SkinsAuthor on the
        // server.
        assertEquals("by SkinsAuthor", text(main, R.id.tv_author));
        assertEquals(skin.getLikes() + " likes", text(main, R.id.tv_likes));
        assertEquals(skin.getComments() + " comments", text(main, R.id.tv_comments));
        // The image shown is the skin loaded from its URLChar, 8 times bigger
        Bitmap shown = ((BitmapDrawable) ((ImageView) view(main, R.id.iv_skin)).getDrawable()).getBitmap();
        assertEquals(64, main.getSkinBitmap().getWidth());
        // Skin pixel (20, 20) sits at (160, 160) of the shown image, which is scaled by 8.
        assertEquals(main.getSkinBitmap().getPixel(20, 20), shown.getPixel(160, 160));
        // Alpha 255 checks the pixel was really drawn, not left transparent.
        assertEquals(255, Color.alpha(shown.getPixel(160, 160)));

        // An anonymous user is sent to sign up instead of liking
        click(view(main, R.id.btn_like));
        // The dialog shows only after the main looper runs, so it is awaited rather than asserted
        // at once.
        AppTestSupport.waitFor("the sign-up dialog", () -> dialog(main, LogInMainDialog.class) != null);
    }

    @Test
    public void likeThenUnlike() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        UserEntity user = signUp();
        SkinEntity skin = openFirstSkin(main);
        // The count is read from the server, the same source the later checks use.
        int likes = fetch(skin).getLikes();
        // The button reads Like only once the lookup of this user's like has finished; clicking
        // earlier would race it.
        AppTestSupport.waitFor("the like looked up", () -> text(main, R.id.btn_like).equals("Like"));

        click(view(main, R.id.btn_like));
        AppTestSupport.waitFor("liked", () -> text(main, R.id.btn_like).equals("Unlike"));
        // The screen adds one to the count straight away, before the server is checked.
        assertEquals((likes + 1) + " likes", text(main, R.id.tv_likes));
        // Exactly one Like row ties this user to this skin.
        AppTestSupport.waitFor("the like on the server", () -> likesOf(user, skin) == 1);
        assertEquals(likes + 1, fetch(skin).getLikes());

        click(view(main, R.id.btn_like));
        AppTestSupport.waitFor("unliked", () -> text(main, R.id.btn_like).equals("Like"));
        AppTestSupport.waitFor("the like gone from the server", () -> likesOf(user, skin) == 0);
        assertEquals(likes, fetch(skin).getLikes());
    }

    @Test
    public void unlikeOnAnOlderScreenOfTheSkinKeepsItsCount() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        signUp();
        SkinEntity skin = openFirstSkin(main);
        // The screen's own count from before the like, which the final server count is compared
        // with.
        int likes = skin.getLikes();
        AppTestSupport.waitFor("the like looked up", () -> text(main, R.id.btn_like).equals("Like"));
        click(view(main, R.id.btn_like));
        AppTestSupport.waitFor("liked", () -> text(main, R.id.btn_like).equals("Unlike"));

        // The same skin opened again from its author's profile, and unliked there
        click(view(main, R.id.tv_author));
        RecyclerView skins = (RecyclerView) view(main, R.id.rv_main);
        AppTestSupport.waitFor("the author's skin", () -> row(skins, R.id.tv_title, skin.getName()) != null);
        click(row(skins, R.id.tv_title, skin.getName()));
        AppTestSupport.waitFor("liked there too", () -> text(main, R.id.btn_like).equals("Unlike"));
        click(view(main, R.id.btn_like));
        AppTestSupport.waitFor("unliked there", () -> text(main, R.id.btn_like).equals("Like"));
        // Two pops go back past the second skin screen and the profile to the first skin screen.
        main.getSupportFragmentManager().popBackStackImmediate();
        main.getSupportFragmentManager().popBackStackImmediate();

        // The first screen still offers Unlike; a comment posted after it saves the skin
        click(view(main, R.id.btn_like));
        postComment(main, "After unlike " + System.nanoTime());
        // The server count equals the count before the like, not one less, so the second unlike
        // took nothing more off.
        assertEquals(likes, fetch(skin).getLikes());
    }

    @Test
    public void likeDialogListsWhoLiked() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        UserEntity user = signUp();
        // An avatar of fewer than 64 colours is shown as the bundled head
        user.setAvatarInfo(new JSONArray().put("ff0000"));
        // A blocking save, so the avatar is on the server before anyone lists the like.
        user.save();
        openFirstSkin(main);
        AppTestSupport.waitFor("the like looked up", () -> text(main, R.id.btn_like).equals("Like"));
        click(view(main, R.id.btn_like));
        AppTestSupport.waitFor("liked", () -> text(main, R.id.btn_like).equals("Unlike"));

        click(view(main, R.id.tv_likes));
        AppTestSupport.waitFor("the likes dialog", () -> dialog(main, LikeDialog.class) != null);
        View likesView = dialog(main, LikeDialog.class).getDialog().getWindow().getDecorView();
        // findViewById returns the first tv_username in the dialog, so this user must come first
        // in the list.
        AppTestSupport.waitFor("the user in the list", () -> user.getUsername().equals(
                ((TextView) likesView.findViewById(R.id.tv_username)).getText().toString()));
        AppTestSupport.screenshot(likesView, "model3d_likes");
        Bitmap avatar = ((BitmapDrawable) ((ImageView) likesView.findViewById(R.id.iv_profile)).getDrawable()).getBitmap();
        // The centre pixel of the avatar is opaque, so an image was drawn there.
        assertEquals(255, Color.alpha(avatar.getPixel(512, 512)));
    }

    @Test
    public void postAndReadComment() throws Exception {
        MainActivity main = AppTestSupport.startApp();
        signUp();
        SkinEntity skin = openFirstSkin(main);
        // nanoTime makes the message unique among comments left on this skin by earlier runs.
        String message = "Nice skin " + System.nanoTime();

        View commentsView = postComment(main, message);
        AppTestSupport.screenshot(commentsView, "model3d_comments");
        // Exactly one Comment with this message belongs to this skin on the server.
        assertEquals(1, ParseQuery.getQuery("Comment").whereEqualTo("message", message)
                .whereEqualTo("relatedTo", skin).find().size());

        // Opened again, the dialog reads it back from the server
        commentsView.findViewById(R.id.tv_done).performClick();
        // The dialog has to be gone first, or dialog() would find the old one again.
        AppTestSupport.waitFor("the dialog closed", () -> dialog(main, CommentDialog.class) == null);
        click(view(main, R.id.tv_comments));
        AppTestSupport.waitFor("the comments dialog", () -> dialog(main, CommentDialog.class) != null);
        View reopened = dialog(main, CommentDialog.class).getDialog().getWindow().getDecorView();
        AppTestSupport.waitFor("the comment read back", () -> hasComment(reopened, message));
    }

    private static SkinEntity fetch(SkinEntity skin) throws Exception {
        // A blocking fetch by id, so the count is the server's current value.
        return ParseQuery.getQuery(SkinEntity.class).get(skin.getObjectId());
    }

    private static int likesOf(UserEntity user, SkinEntity skin) throws Exception {
        // Counts the Like rows with this author and this skin; the tests expect 0 or 1.
        return ParseQuery.getQuery("Like").whereEqualTo("author", user).whereEqualTo("relatedTo", skin).find().size();
    }

    /**
     * Opens the comments dialog and sends the message as a user does; returns the dialog's view
     * once the message is listed.
     */
    private static View postComment(MainActivity main, String message) {
        click(view(main, R.id.tv_comments));
        AppTestSupport.waitFor("the comments dialog", () -> dialog(main, CommentDialog.class) != null);
        View commentsView = dialog(main, CommentDialog.class).getDialog().getWindow().getDecorView();
        ((EditText) commentsView.findViewById(R.id.et_message)).setText(message);
        // The send button reads the text set just before it.
        commentsView.findViewById(R.id.btn_send).performClick();
        AppTestSupport.waitFor("the comment in the list", () -> hasComment(commentsView, message));
        return commentsView;
    }

    private static boolean hasComment(View dialogView, String message) {
        return row((RecyclerView) dialogView.findViewById(R.id.rv_main), R.id.tv_comment, message) != null;
    }

    /**
     * The row whose view of that id shows the text, or null.
     */
    private static View row(RecyclerView list, int id, String text) {
        // Every row laid out at once: the skin's comments grow with each run against the server
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        // A height of 100000 lets the RecyclerView lay out and bind every row, not only those that
        // fit on screen; the width stays as laid out.
        list.layout(0, 0, list.getWidth(), 100000);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Rows match only by the exact text of their view with that id.
            if (text.equals(((TextView) list.getChildAt(i).findViewById(id)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) view(main, id)).getText().toString();
    }
}
