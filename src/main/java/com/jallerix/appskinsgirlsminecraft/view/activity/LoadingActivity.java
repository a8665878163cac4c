/*
 * Runs the app's loading screen: it picks a layout per build flavor, sets up the Parse backend and
 * the current user, and opens MainActivity after a fixed delay. initView injects the presenter,
 * attaches this activity as the presenter's view, builds the preferences helper and then hands
 * control to the presenter. The showLoading callback does the Parse work on a worker thread.
 * Meanwhile a Handler on the calling thread schedules category caching and navigation. The timers
 * do not wait for the worker thread, so MainActivity may open before Parse setup or the user step
 * has finished.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import butterknife.BindString;

import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.CategoryEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.FollowEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.LocalizationEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserToDeleteEntity;
import com.jallerix.appskinsgirlsminecraft.data.httprest.UploadImage;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseActivity;
import com.jallerix.appskinsgirlsminecraft.view.presenter.activity.LoadingActivityPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.parse.LogInCallback;
import com.parse.Parse;
import com.parse.ParseAnonymousUtils;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.ParseRole;
import com.parse.ParseTwitterUtils;
import com.parse.ParseUser;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LoadingActivity extends BaseActivity implements LoadingActivityPresenter.View {

    /**
     * Null until initializeDagger runs, because it is set only by the component's inject call.
     */
    @Inject
    LoadingActivityPresenter presenter;
    /**
     * These string fields are filled from resources by LoadingActivity_ViewBinding, not by
     * injection.
     */
    @BindString(R.string.parse_app_id)
    String APP_ID;
    @BindString(R.string.parse_app_url)
    String APP_URL;
    @BindString(R.string.parse_clien_id)
    String CLIENT_ID;
    @BindString(R.string.SERVER_UPLOAD)
    String SERVER_UPLOAD;
    @BindString(R.string.SERVER_IMAGE)
    String SERVER_IMAGE;
    @BindString(R.string.TWITTER_CONSUMER_KEY)
    String TWITTER_CONSUMER_KEY;
    @BindString(R.string.TWITTER_CONSUMER_SECRET)
    String TWITTER_CONSUMER_SECRET;
    @BindString(R.string.FACEBOOK_ID)
    String FACEBOOK_ID;
    /**
     * Built in initializeShared and read by showLoading, so it must exist before showLoading is
     * called.
     */
    SharedPreferencesControl sharedPreferencesControl;

    @Override
    public void initView() {
        super.initView();
        // Injection must come before initializePresenter, because the presenter field is still
        // null until the component fills it.
        initializeDagger();
        initializePresenter();
        initializeShared();
        // Called last, once the view is attached and the preferences helper exists.
        presenter.initialize();

    }

    @Override
    protected int getLayoutId() {
        // Any flavor other than the two named ones falls through to the default layout.
        if (BuildConfig.FLAVOR.equals("jallerix")) {
            return R.layout.kiss_activity_loading;
        } else if (BuildConfig.FLAVOR.equals("papercraft")) {
            return R.layout.paper_activity_loading;
        } else {
            return R.layout.activity_loading;
        }
    }

    public void initializeDagger() {
        final SkinsApplication skinsApplication = (SkinsApplication) getApplication();
        skinsApplication.getMainComponent().inject(this);
    }

    public void initializePresenter() {
        this.presenter.setView(this);
    }

    /**
     * Subclasses are registered before Parse.initialize so that queries return the typed entities.
     * The local datastore is enabled because the caching methods pin results and saveSkinAnonymous
     * queries the device's store.
     */
    private void initializeParse() {
        UploadImage.BASE_URL = SERVER_UPLOAD;
        ParseObject.registerSubclass(LocalizationEntity.class);
        ParseObject.registerSubclass(CommentEntity.class);
        ParseObject.registerSubclass(FollowEntity.class);
        ParseObject.registerSubclass(LikeEntity.class);
        ParseObject.registerSubclass(UserToDeleteEntity.class);
        ParseObject.registerSubclass(UserEntity.class);
        ParseObject.registerSubclass(SkinEntity.class);
        ParseObject.registerSubclass(CategoryEntity.class);
        Parse.initialize(new Parse.Configuration.Builder(getApplicationContext())
                .applicationId(APP_ID)
                .server(APP_URL)
                .clientKey(CLIENT_ID)
                .enableLocalDataStore()
                .build()
        );
        ParseUser.enableAutomaticUser();
        ParseTwitterUtils.initialize(TWITTER_CONSUMER_KEY, TWITTER_CONSUMER_SECRET);
    }

    public void initializeShared() {
        sharedPreferencesControl = new SharedPreferencesControl(this);
    }

    @Override
    public void showLoading() {
        // Parse setup, queries and saves are blocking calls, so they run off the calling thread.
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception from setup is dropped, and the user step below still runs.
                    initializeParse();
                } catch (Exception e) {
                }
                // With no current user, or one linked to an anonymous login, a new anonymous login
                // is made. Any other user gets likes cached and device-only skins moved to their
                // account.
                if (ParseUser.getCurrentUser() != null) {
                    if (ParseAnonymousUtils.isLinked(ParseUser.getCurrentUser())) {
                        initializeUser();
                    } else {
                        cachingLike();
                        saveSkinAnonymous();
                    }
                } else {
                    initializeUser();
                }
            }
        });
        thread.start();

        // A no-argument Handler posts to the calling thread's Looper, so showLoading must be
        // called on a thread that has one, such as the main thread.
        Handler handler = new Handler();
        final Runnable goMain = new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
            }
        };
        final Runnable cachingCategory = new Runnable() {
            @Override
            public void run() {
                cachingCategory();
            }
        };

        // The value 0 marks a first launch; "firts_run" serves as both the preferences name and
        // the key. Storing 1 sends later launches to the other branch. On the first launch
        // categories are cached at 4 s and MainActivity opens at 7 s; on later launches it opens
        // at 3 s.
        if (sharedPreferencesControl.getInt(KeyMap.firts_run.getValue(), KeyMap.firts_run.getValue()) == 0) {
            sharedPreferencesControl.setInt(KeyMap.firts_run.getValue(), KeyMap.firts_run.getValue(), 1);
            handler.postDelayed(cachingCategory, 4000);
            handler.postDelayed(goMain, 7000);
        } else {
            handler.postDelayed(goMain, 3000);
        }
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Logs in anonymously and then adds the new user to the role whose name matches regularUser.
     */
    private void initializeUser() {
        ParseAnonymousUtils.logIn(new LogInCallback() {
            @Override
            public void done(final ParseUser user, ParseException e) {
                if (e == null) {
                    // The callback comes on the main thread, so the blocking calls below run on a
                    // thread of their own.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            List<ParseRole> listRole = new ArrayList<ParseRole>();
                            ParseQuery<ParseRole> queryRole = ParseRole.getQuery();
                            try {
                                listRole.addAll(queryRole.find());
                                // Every role with a matching name gets the user, and each save is
                                // a blocking call made on this thread.
                                for (ParseRole role : listRole) {
                                    if (role.getName().equals(UserEntity.KeyMap.regularUser.getValue())) {
                                        role.getUsers().add(user);
                                        role.save();
                                        user.save();
                                    }
                                }
                            } catch (Exception eRole) {
                                eRole.printStackTrace();
                            }
                        }
                    }).start();

                } else {
                    // On a failed login the error is only printed, and no role is given.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fetches every follow record and pins it locally. If find throws, nothing is pinned and the
     * error is only printed.
     */
    private void cachingFollow() {
        List<FollowEntity> list = new ArrayList<>();
        ParseQuery<FollowEntity> queryCategory = ParseQuery.getQuery(FollowEntity.KeyMap.follow.getValue());
        try {
            list.addAll(queryCategory.find());
            FollowEntity.pinAll(list);
        } catch (Exception eCategory) {
            eCategory.printStackTrace();
        }
    }

    /**
     * Pins every like locally. Because a pinned like also pins its skin, saveSkinAnonymous must
     * skip skins that have an objectId.
     */
    private void cachingLike() {
        List<LikeEntity> list = new ArrayList<>();
        ParseQuery<LikeEntity> queryCategory = ParseQuery.getQuery(LikeEntity.KeyMap.like.getValue());
        try {
            list.addAll(queryCategory.find());
            LikeEntity.pinAll(list);
        } catch (Exception eCategory) {
            eCategory.printStackTrace();
        }
    }

    /**
     * Runs through the Handler on a first launch only, and pins every category for later local
     * queries.
     */
    private void cachingCategory() {
        List<CategoryEntity> list = new ArrayList<>();
        ParseQuery<CategoryEntity> queryCategory = ParseQuery.getQuery(CategoryEntity.KeyMap.category.getValue());

        try {
            list.addAll(queryCategory.find());
            CategoryEntity.pinAll(list);
        } catch (Exception eCategory) {
            eCategory.printStackTrace();
        }
    }

    /**
     * Gives every skin stored on the device to the current user, uploads its images, then removes
     * the device's copy. A failure stops the loop, leaving the remaining skins on the device.
     */
    private void saveSkinAnonymous() {
        UploadImage uploadImage = new UploadImage();
        try {
            ParseQuery<SkinEntity> querySkinAnonymous = ParseQuery.getQuery(SkinEntity.KeyMap.skin.getValue());
            querySkinAnonymous.fromLocalDatastore();
            List<SkinEntity> listSkinAnonymous = querySkinAnonymous.find();
            for (SkinEntity skin : listSkinAnonymous) {
                // A pinned like pins its server skin too; only skins never saved are the device's.
                if (skin.getObjectId() != null) {
                    continue;
                }
                skin.setAuthor((UserEntity) ParseUser.getCurrentUser());
                // The first save assigns the objectId that both image URLs need. For an id "abc"
                // the URLs become SERVER_IMAGE + "abc.png" and SERVER_IMAGE + "abc_preview.png",
                // and the second save stores them.
                skin.save();
                skin.setURLChar(SERVER_IMAGE + skin.getObjectId() + ".png");
                skin.setURLPreview(SERVER_IMAGE + skin.getObjectId() + "_preview.png");
                skin.save();
                uploadImage.uploadChar(this, (UserEntity) ParseUser.getCurrentUser(), skin);
                uploadImage.uploadPreview(this, (UserEntity) ParseUser.getCurrentUser(), skin);
                // Unpinning after upload keeps the skin from being found and uploaded again on the
                // next launch.
                skin.unpin();
            }
        } catch (ParseException e) {
            // Only an invalid session token has an effect: it closes the whole task, and only on
            // API 16 or later, where finishAffinity exists. Other Parse errors end the loop
            // silently.
            if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    finishAffinity();
                }
            }
        }
    }

    /**
     * Names used with SharedPreferencesControl; getValue returns the exact stored string.
     */
    enum KeyMap {
        FLAG_FOLLOW("FALG_FOLLOW"),
        firts_run("firts_run");

        private String value;

        KeyMap(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
