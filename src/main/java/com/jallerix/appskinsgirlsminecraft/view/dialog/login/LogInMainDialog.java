/*
 * Shows a dialog that logs a user in or signs one up against a Parse backend. Two tab buttons
 * switch between the login and sign-up forms and set isLogin, and a tap on the shared auth area
 * then runs loginUser or signUpUser according to that flag. Each tab's background is a trapezoid
 * drawn into a fresh 100x100 bitmap in the selected or unselected color. Both flows report success
 * through the host activity, which is cast to SessionManagerInterface. After sign-up, a background
 * thread builds an avatar from a drawable, fills in the new current user and adds it to the
 * RegularUser role.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserToDeleteEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.inter.SessionManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.EditTextPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;
import com.parse.FindCallback;
import com.parse.LogInCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.parse.ParseRole;
import com.parse.ParseTwitterUtils;
import com.parse.ParseUser;
import com.parse.SaveCallback;
import com.parse.SignUpCallback;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Each view click goes to onClick below, and the fields hold the views found in initializeView
 * plus the flow state shared by the asynchronous callbacks.
 */
public class LogInMainDialog extends DialogFragment implements View.OnClickListener {

    String TAG = "LogInMainDialog";

    /**
     * Assigned in initializeValues and read by the sign-up thread and by createNewUser, including
     * from callbacks that can run after dismiss.
     */
    Activity activity;
    /**
     * Starts true to match the selected login tab drawn in onViewCreated; openLogin and openSignUp
     * change it, and onClick reads it to pick which request a tap on the auth area starts.
     */
    Boolean isLogin = true;

    TextViewPlus tvAction;

    ButtonPlus btnSignUp, btnLogin;
    ImageButton iBtnTwitter, iBtnFacebook, iBtnTwitterSign;
    EditTextPlus etUserNameLogin, etPasswordLogin, etUserNameSignUp, etPasswordSignUp, etEmailSignUp;
    LinearLayout llSignUp, llLogin, llBtnLogin, llBtnSignUp, llAuth;
    ProgressBar progressBar;

    TextViewPlus tvReqUserNameLogin, tvReqPasswordLogin,
            tvReqUsernNameSignUp, tvReqEmailSignUp, tvReqPasswordSignUp;

    /**
     * Resolved once in initializeValues: the select pair colors the active tab and the unselect
     * pair colors the other one.
     */
    int colorBackgroundSelect, colorBackgroundUnSelect,
            colorTextSelect, colorTextUnSelect;

    /**
     * Set from the current Parse user in createNewUser, then read by the nested role and save
     * callbacks that add and save that user.
     */
    UserEntity user;

    /**
     * Creates a new instance of the dialog; the arguments are not used
     */
    public static LogInMainDialog newInstance(String title, String type, int actAlpha, int actColor) {
        LogInMainDialog frag = new LogInMainDialog();
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.dialog_login, container);

        return v;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Hide keyboard, remove title and background on dialog
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Initialize element view
        initializeView(view);

        // Initialize value variable
        initializeValues();

        /**
         * Change color background on Button login
         */
        Bitmap bitmapLogin = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // This draws the starting state, with login selected and sign-up unselected.
        // View.setBackground exists only from API 16, so on older devices both tabs keep the
        // background from the layout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            llBtnLogin.setBackground(new BitmapDrawable(drawTrapLogin(bitmapLogin, colorBackgroundSelect)));
        }
        Bitmap bitmapSignUp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            llBtnSignUp.setBackground(new BitmapDrawable(drawTrapSignUp(bitmapSignUp, colorBackgroundUnSelect)));
        }
    }

    /**
     * This method used for initialize component on dialog
     */
    private void initializeView(View view) {
        // Each cast must match the view class declared in dialog_login, or it throws a
        // ClassCastException.
        tvReqUserNameLogin = (TextViewPlus) view.findViewById(R.id.tv_req_username_login);
        tvReqPasswordLogin = (TextViewPlus) view.findViewById(R.id.tv_req_password_login);
        tvReqUsernNameSignUp = (TextViewPlus) view.findViewById(R.id.tv_req_username_sign_up);
        tvReqEmailSignUp = (TextViewPlus) view.findViewById(R.id.tv_req_email_sign_up);
        tvReqPasswordSignUp = (TextViewPlus) view.findViewById(R.id.tv_req_password_sign_up);

        tvAction = (TextViewPlus) view.findViewById(R.id.tv_login_action);

        btnLogin = (ButtonPlus) view.findViewById(R.id.btn_login);
        btnSignUp = (ButtonPlus) view.findViewById(R.id.btn_sign_up);

        iBtnTwitter = (ImageButton) view.findViewById(R.id.ibtn_login_twitter);
        iBtnTwitterSign = (ImageButton) view.findViewById(R.id.ibtn_signin_twitter);
        iBtnFacebook = (ImageButton) view.findViewById(R.id.ibtn_login_facebook);

        etUserNameLogin = (EditTextPlus) view.findViewById(R.id.et_username_login);
        etPasswordLogin = (EditTextPlus) view.findViewById(R.id.et_password_login);

        etUserNameSignUp = (EditTextPlus) view.findViewById(R.id.et_username_sign_up);
        etPasswordSignUp = (EditTextPlus) view.findViewById(R.id.et_password_sign_up);
        etEmailSignUp = (EditTextPlus) view.findViewById(R.id.et_email_sign_up);

        llAuth = (LinearLayout) view.findViewById(R.id.ll_auth);
        llSignUp = (LinearLayout) view.findViewById(R.id.ll_sign_up);
        llLogin = (LinearLayout) view.findViewById(R.id.ll_login);
        llBtnLogin = (LinearLayout) view.findViewById(R.id.ll_btn_login);
        llBtnSignUp = (LinearLayout) view.findViewById(R.id.ll_btn_sign_up);

        progressBar = (ProgressBar) view.findViewById(R.id.pb_log);

        // All listeners go to this dialog's onClick, which tells the views apart by their id.
        iBtnTwitter.setOnClickListener(this);
        iBtnTwitterSign.setOnClickListener(this);
        iBtnFacebook.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnSignUp.setOnClickListener(this);
        llAuth.setOnClickListener(this);
    }

    /**
     * Initialize values use
     */
    private void initializeValues() {
        // Kept for the sign-up work that goes on after the dialog is dismissed and detached
        activity = getActivity();
        // Needs the fragment to be attached to a context, which holds here because onViewCreated
        // calls this.
        colorBackgroundSelect = getContext().getResources().getColor(R.color.colorDialogLoginSelectTabBackground);
        colorTextSelect = getContext().getResources().getColor(R.color.colorDialogLoginSelectTabText);
        colorBackgroundUnSelect = getContext().getResources().getColor(R.color.colorDialogLoginUnSelectTabBackground);
        colorTextUnSelect = getContext().getResources().getColor(R.color.colorDialogLoginUnSelectTabText);
    }

    @Override
    public void onClick(View v) {
        // Controller action button click
        switch (v.getId()) {
            // The tab buttons only swap the visible form; no network request starts until the auth
            // area is tapped.
            case R.id.btn_login:
                openLogin();
                break;
            case R.id.btn_sign_up:
                openSignUp();
                break;
            // Both Twitter buttons, one on each form, start the same login.
            case R.id.ibtn_login_twitter:
                twitterLogin();
                break;
            case R.id.ibtn_signin_twitter:
                twitterLogin();
                break;
            // The action follows whichever tab was opened last, for example after openSignUp sets
            // isLogin to false, a tap here runs signUpUser.
            case R.id.ll_auth:
                if (isLogin) {
                    loginUser();
                } else {
                    signUpUser();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Request login on twitter
     */
    private void twitterLogin() {
        // Starts Parse's Twitter login with this dialog's context, and the outcome arrives later
        // in done.
        ParseTwitterUtils.logIn(getContext(), new LogInCallback() {
            @Override
            public void done(ParseUser user, ParseException err) {
                if (user == null || !user.isNew()) {
                }
            }
        });
    }

    /**
     * Facebook login placeholder
     */
    private void facebookLogin() {

    }

    /**
     * Open dialog login
     */
    private void openLogin() {
        // Set before the redraw, so a tap on the auth area after this call runs loginUser.
        isLogin = true;
        // Change background and color tab login
        Bitmap bitmapLogin = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // New bitmaps are allocated and drawn on every switch, the login shape in the selected
        // color and the sign-up shape in the unselected one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            llBtnLogin.setBackground(new BitmapDrawable(drawTrapLogin(bitmapLogin, colorBackgroundSelect)));
        }

        Bitmap bitmapSignUp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            llBtnSignUp.setBackground(new BitmapDrawable(drawTrapSignUp(bitmapSignUp, colorBackgroundUnSelect)));
        }

        // Change text action
        tvAction.setText(getContext().getResources().getString(R.string.login_button));

        // Show view login and hide view sign up
        btnLogin.setTextColor(colorTextSelect);
        llLogin.setVisibility(View.VISIBLE);

        btnSignUp.setTextColor(colorTextUnSelect);
        llSignUp.setVisibility(View.GONE);
    }

    /**
     * Open dialog sign up
     */
    private void openSignUp() {
        // Set before the redraw, so the next tap on the auth area runs signUpUser.
        isLogin = false;
        // Change background and color tab sign up
        Bitmap bitmapLogin = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        // Mirrors openLogin with the two colors swapped, so the sign-up trapezoid is now the
        // highlighted one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            llBtnLogin.setBackground(new BitmapDrawable(drawTrapLogin(bitmapLogin, colorBackgroundUnSelect)));
        }

        Bitmap bitmapSignUp = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            llBtnSignUp.setBackground(new BitmapDrawable(drawTrapSignUp(bitmapSignUp, colorBackgroundSelect)));
        }

        // Change text action
        tvAction.setText(getContext().getResources().getString(R.string.sign_up_button));

        // Show view sign up and hide view login
        btnLogin.setTextColor(colorTextUnSelect);
        llLogin.setVisibility(View.GONE);

        btnSignUp.setTextColor(colorTextSelect);
        llSignUp.setVisibility(View.VISIBLE);

        // Moves the sign-up layout to the end of its parent's drawing order and asks both forms to
        // redraw after the visibility change.
        llSignUp.bringToFront();
        llSignUp.invalidate();

        llLogin.invalidate();
    }

    /**
     * Function logger user into application
     */
    private void loginUser() {
        // Hides the keyboard before the request so the progress bar and any toast are not covered.
        closeSoftKeyborad();

        // Hides the label, disables the auth area against repeated taps and shows progress. The
        // failure paths undo all three, while the success path ends by dismissing the dialog.
        tvAction.setVisibility(View.GONE);
        llAuth.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        // Captured before the login because a successful login replaces Parse's current user, and
        // the old user's object id is needed later inside the role callback.
        final UserEntity anonymousUser = (UserEntity) ParseUser.getCurrentUser();

        // Checks only that both fields are non-empty. A single space counts, so "a" with password
        // " " is still sent.
        if (etUserNameLogin.getText().length() > 0 && etPasswordLogin.getText().length() > 0) {
            // Login user
            ParseUser.logInInBackground(etUserNameLogin.getText().toString(),
                    etPasswordLogin.getText().toString(), new LogInCallback() {
                        @Override
                        public void done(ParseUser user, ParseException e) {
                            if (user != null) {
                                // Looks for roles whose users relation contains the user that just
                                // logged in.
                                ParseQuery<ParseRole> parseQuery = ParseRole.getQuery();
                                parseQuery.whereEqualTo("users", user);

                                // The dialog stays open until this query returns, and dismiss is
                                // called on every path through it.
                                parseQuery.findInBackground(new FindCallback<ParseRole>() {
                                    @Override
                                    public void done(List<ParseRole> parseRoles, ParseException e1) {
                                        // Parse has already made the user the current one, so the app
                                        // restarts with it, with or without a role
                                        SessionManagerInterface sessionManagerInterface = (SessionManagerInterface) getActivity();
                                        sessionManagerInterface.logInSuccess();
                                        // Only when the query succeeds and the user has at least
                                        // one role is a UserToDeleteEntity saved with the
                                        // anonymous user's id. Otherwise the dialog closes at
                                        // once.
                                        if (e1 == null && parseRoles.size() > 0) {
                                            UserToDeleteEntity userToDeleteEntity = new UserToDeleteEntity();
                                            userToDeleteEntity.put("userId", anonymousUser.getObjectId());

                                            userToDeleteEntity.saveInBackground(new SaveCallback() {
                                                @Override
                                                public void done(ParseException e) {
                                                    if (e != null) {
                                                        e.printStackTrace();
                                                    }
                                                    // Dismisses whether or not the save succeeded,
                                                    // because the save error is only printed.
                                                    dismiss();
                                                }
                                            });
                                        } else {
                                            if (e1 != null) {
                                                e1.printStackTrace();
                                            }
                                            dismiss();
                                        }
                                    }
                                });
                            } else {
                                // A null user covers every login failure; the exception is not
                                // shown, and the controls come back so the user can try again.
                                Toast.makeText(getContext(), "Invalid user or password!!", Toast.LENGTH_LONG).show();
                                tvAction.setVisibility(View.VISIBLE);
                                llAuth.setEnabled(true);
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    });
        } else {
            // Only the empty fields get a required label. Nothing in this class hides these labels
            // again once they are visible.
            if (etUserNameLogin.getText().length() <= 0) {
                tvReqUserNameLogin.setVisibility(View.VISIBLE);
            }
            if (etPasswordLogin.getText().length() <= 0) {
                tvReqPasswordLogin.setVisibility(View.VISIBLE);
            }

            tvAction.setVisibility(View.VISIBLE);
            llAuth.setEnabled(true);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Function sign up new user into application
     */
    private void signUpUser() {
        closeSoftKeyborad();

        tvAction.setVisibility(View.GONE);
        llAuth.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);

        // Check field if all ok
        if (etUserNameSignUp.getText().length() > 0 && etPasswordSignUp.getText().length() > 0
                && etEmailSignUp.getText().length() > 0) {
            // This local shadows the user field; the field is set later in createNewUser from the
            // current user.
            final UserEntity user = new UserEntity();
            user.setUsername(etUserNameSignUp.getText().toString());
            user.setPassword(etPasswordSignUp.getText().toString());
            user.setEmail(etEmailSignUp.getText().toString());
            // A successful Parse sign-up makes the new account the current user, which the
            // callback and the thread below depend on.
            user.signUpInBackground(new SignUpCallback() {
                @Override
                public void done(ParseException e) {
                    if (e == null) {
                        ParseUser.getCurrentUser().saveInBackground();
                        SessionManagerInterface sessionManagerInterface = (SessionManagerInterface) getActivity();
                        sessionManagerInterface.logInSuccess();

                        // The avatar and profile work runs off the UI thread and uses the saved
                        // activity rather than getContext, since the dialog is dismissed right
                        // after start.
                        final Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                UserEntity userViewModel = new UserEntity();
                                ParseUser user = ParseUser.getCurrentUser();

                                Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(),
                                        R.drawable.bp_head);

                                // Holds one int per pixel; an 8x8 drawable, for example, gives 64
                                // entries.
                                int[] allpixels = new int[bitmap.getHeight() * bitmap.getWidth()];
                                List<String> hexPixels = new ArrayList<String>();

                                // With the stride equal to the width, the pixels come out row by
                                // row, from the top-left across each row.
                                bitmap.getPixels(allpixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(),
                                        bitmap.getHeight());

                                for (int i = 0; i < allpixels.length; i++) {
                                    // Drops the alpha byte and pads to six hex digits, so
                                    // 0xFF3A7F21 becomes "3A7F21" and 0x800000FF becomes "0000FF".
                                    // A fully transparent pixel becomes "000000".
                                    String hexColor = String.format("%06X", (0xFFFFFF & allpixels[i]));
                                    hexPixels.add(hexColor);
                                }

                                // The JSON array keeps the row-major order, one hex string per
                                // pixel.
                                JSONArray jsonArray = new JSONArray(hexPixels);

                                userViewModel.setUsername(user.getUsername());
                                // plainName is the username in lower case using the default
                                // locale, so "Alice" gives "alice".
                                userViewModel.setPlainName(user.getUsername().toLowerCase());
                                userViewModel.setAvatarInfo(jsonArray);
                                // Runs on this background thread. The puts happen here, and the
                                // role lookup then continues asynchronously.
                                createNewUser(userViewModel);

                                SharedPreferencesControl sharedPreferencesControl = new SharedPreferencesControl(activity);
                                // Stores 1 through SharedPreferencesControl, passing REGISTER's
                                // value as both of its first two arguments.
                                sharedPreferencesControl.setInt(MainActivity.KeyMap.REGISTER.getValue(), MainActivity.KeyMap.REGISTER.getValue(), 1);
                            }
                        });
                        thread.start();

                        // Called while the thread may still be running; later work uses the
                        // activity field, not the dialog.
                        dismiss();
                    } else {
                        // On failure, Parse's message is shown and the form stays open for another
                        // try.
                        e.printStackTrace();
                        Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                    // Runs in both branches, so it also resets the views of a dialog that was just
                    // dismissed.
                    tvAction.setVisibility(View.VISIBLE);
                    llAuth.setEnabled(true);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Same per-field required labels as in login, covering all three sign-up fields.
            if (etUserNameSignUp.getText().length() <= 0) {
                tvReqUsernNameSignUp.setVisibility(View.VISIBLE);
            }
            if (etPasswordSignUp.getText().length() <= 0) {
                tvReqPasswordSignUp.setVisibility(View.VISIBLE);
            }
            if (etEmailSignUp.getText().length() <= 0) {
                tvReqEmailSignUp.setVisibility(View.VISIBLE);
            }

            tvAction.setVisibility(View.VISIBLE);
            llAuth.setEnabled(true);
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fill the current user with profile data and add it to the "RegularUser" role
     */
    private void createNewUser(final UserEntity userViewModel) {
        // Get current user of parse class User
        user = (UserEntity) ParseUser.getCurrentUser();
        // Copies the derived profile values onto the current user; password and email are read
        // from the sign-up fields as they are when the thread reaches this line.
        user.put(UserEntity.KeyMap.username.getValue(), userViewModel.getUsername());
        user.put(UserEntity.KeyMap.avatarInfo.getValue(), userViewModel.getAvatarInfo());
        user.put(UserEntity.KeyMap.plainName.getValue(), userViewModel.getPlainName());
        user.put(UserEntity.KeyMap.password.getValue(), etPasswordSignUp.getText().toString());
        user.put(UserEntity.KeyMap.email.getValue(), etEmailSignUp.getText().toString());

        // The two values come from string resources, so they depend on the build's resources and
        // not on user input.
        user.put(UserEntity.KeyMap.signupCompany.getValue(), activity.getResources().getString(R.string.COMPANY_KEY));
        user.put(UserEntity.KeyMap.signupSystem.getValue(), activity.getResources().getString(R.string.SYSTEM_KEY));

        // Add new user to role "RegularUser"
        ParseQuery<ParseRole> parseQuery = ParseRole.getQuery();
        // The query has no filter, so the returned roles are matched by name on the client in the
        // loop below.
        parseQuery.findInBackground(new FindCallback<ParseRole>() {
            @Override
            public void done(List<ParseRole> objects, ParseException e) {
                if (e == null) {
                    for (ParseRole parseRole : objects) {
                        // The name match is exact and case-sensitive. If no returned role is named
                        // RegularUser, nothing in this method saves the user.
                        if (parseRole.getName().equals("RegularUser")) {
                            parseRole.getUsers().add(user);
                            // The user is saved only after the role save succeeds. A failed role
                            // save is printed and the user's fields stay unsaved.
                            parseRole.saveInBackground(new SaveCallback() {
                                @Override
                                public void done(ParseException e) {
                                    if (e == null) {
                                        try {
                                            // A synchronous save of the filled user. Only the
                                            // three error codes below show a message, and any
                                            // other ParseException ends silently.
                                            user.save();
                                        } catch (ParseException e1) {
                                            if(e1.getCode() == ParseException.USERNAME_TAKEN) {
                                                // Uses the activity for the toast and the text
                                                // because the dialog has already been dismissed by
                                                // now.
                                                Toast.makeText(activity, activity.getResources().getString(R.string.username_taken), Toast.LENGTH_LONG).show();
                                            }

                                            if(e1.getCode() == ParseException.EMAIL_TAKEN) {
                                                Toast.makeText(activity, activity.getResources().getString(R.string.email_taken), Toast.LENGTH_LONG).show();
                                            }

                                            if(e1.getCode() == ParseException.INVALID_EMAIL_ADDRESS) {
                                                Toast.makeText(activity, activity.getResources().getString(R.string.email_invalid), Toast.LENGTH_LONG).show();
                                            }
                                        }
                                    } else {
                                        e.printStackTrace();
                                    }
                                }
                            });
                        }
                    }
                } else {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the trapezoid (0,0), (70,0), (100,100), (0,100), with a top 70 wide, a bottom 100 wide
     * and a slanted right edge. It draws into the given bitmap and returns that same object. The
     * path starts at the origin, so its first lineTo adds no length.
     */
    private Bitmap drawTrapLogin(Bitmap bitmap, int color) {
        // Prepare bitmap for use
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);

        // Coordinates for trapezoid
        Point a = new Point(0, 0);
        Point b = new Point(70, 0);
        Point c = new Point(100, 100);
        Point d = new Point(0, 100);

        // Set Path for trapezoid
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.lineTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        path.lineTo(d.x, d.y);
        path.close();

        // draw trapezoid to canvas
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * Mirror of drawTrapLogin: (100,0), (30,0), (0,100), (100,100) give a slanted left edge, so
     * the two tabs lean toward each other. As a background, BitmapDrawable stretches the 100x100
     * bitmap to the tab's size.
     */
    private Bitmap drawTrapSignUp(Bitmap bitmap, int color) {
        // Prepare bitmap for use
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(color);
        paint.setAntiAlias(true);

        // Coordinates for trapezoid
        Point a = new Point(100, 0);
        Point b = new Point(30, 0);
        Point c = new Point(0, 100);
        Point d = new Point(100, 100);

        // Set Path for trapezoid
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.moveTo(a.x, a.y);
        path.lineTo(a.x, a.y);
        path.lineTo(b.x, b.y);
        path.lineTo(c.x, c.y);
        path.lineTo(d.x, d.y);
        path.close();

        // draw trapezoid to canvas
        canvas.drawPath(path, paint);
        return bitmap;
    }

    // Close soft keyboard
    private void closeSoftKeyborad() {
        // Uses the window token of the activity's focused view to hide the keyboard, and any
        // exception, such as one from a null activity, is caught and ignored.
        try {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception ex) {
        }
    }
}
