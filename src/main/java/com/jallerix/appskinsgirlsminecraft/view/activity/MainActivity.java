/*
 * Runs the app's main screen. initView picks billing keys and product ids for the build flavor,
 * injects and attaches the presenter, then sets up text ads, the rating prompt, billing, crash
 * reporting, the write-permission request, the interstitial popup and the banner before calling
 * presenter.initialize; the presenter's showLoading callback places the main fragment. Purchase
 * callbacks store unlock flags in shared preferences, and those flags decide on the next start
 * whether the banner appears. The activity also holds the current skin, skin bitmap, back-skin
 * URL, avatar and user entity in memory, shared through the manager interfaces it implements.
 * Gallery imports return through onActivityResult, which checks the image size before opening the
 * 3D preview.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.kissrater.KissRateFeedbackActivity;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseActivity;
import com.jallerix.appskinsgirlsminecraft.view.fragment.MainFragmnet;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DFragment;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.SessionManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.UserManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.activity.MainActivityPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.AppiRater;
import com.jallerix.appskinsgirlsminecraft.view.util.PermissionMarsWrite;
import com.jallerix.appskinsgirlsminecraft.view.util.PubliJalleRix;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.textAds.TextAds;
import com.parse.ParseUser;

import io.fabric.sdk.android.Fabric;

import java.util.Date;

import javax.inject.Inject;

public class MainActivity extends BaseActivity implements MainActivityPresenter.View,
        BillingProcessor.IBillingHandler,SessionManagerInterface,
        InAppManagerInterface,SkinManagerInterface,UserManagerInterface {

    /**
     * Purchase categories; buyProduct takes a type string but passes only the product id to the
     * billing processor.
     */
    public enum typeSelect{
        consumable,non_consumable, subscription
    }
    /**
     * Keys for shared preferences and a request code. RESULT_LOAD_IMAGE holds its code as text and
     * is read with Integer.parseInt in onActivityResult, so it must stay a valid integer. Each
     * preference key here is passed as both the first and second argument to
     * SharedPreferencesControl.
     */
    public enum KeyMap{
        fullversion("skinsgirl.fullversion"),noads("skinsgirls.noads"),non_consumable("non_consumable"),
        RESULT_LOAD_IMAGE("99"),REGISTER("REGISTER")
        ;
        private String value;
        KeyMap(String value){
            this.value = value;
        }
        public String getValue(){return value;}
    }
    String TAG = "NavigationMainActivity";

    /**
     * Created in initializeShared. initView calls that before openPubliJalleRix and
     * initializeItemPurchase, which both read from it.
     */
    SharedPreferencesControl sharedPreferencesControl;
    @BindView(R.id.ll_ad)       LinearLayout llAd;
    @BindView(R.id.adView)      com.google.android.gms.ads.AdView adView;
    TextAds textAds;
    /**
     * In-memory state behind the SkinManagerInterface and UserManagerInterface getters and setters
     * below. This class does not save any of it, so each value is null until something sets it.
     */
    SkinEntity skinEntity;
    Bitmap skinBitmap;
    String backSkin;
    String backSkinReset;
    Bitmap skinReset;
    Bitmap avatar;

    @BindColor(R.color.colorTransparent)    int colorTransparent;
    /**
     * Null until initializeDagger injects it, so initializePresenter must run after that.
     */
    @Inject
    MainActivityPresenter presenter;
    /**
     * Filled from string resources when the views are bound. initView replaces several of these
     * with the jallerix or papercraft values, and the billing callbacks compare product ids
     * against fullversion and noAds.
     */
    @BindString(R.string.MERCHANT_KEY)      String MERCHANT_KEY;
    @BindString(R.string.LICENSE_KEY)       String LICENSE_KEY;
    @BindString(R.string.parse_app_id)      String APP_ID;
    @BindString(R.string.parse_app_url)     String APP_URL;
    @BindString(R.string.parse_clien_id)    String CLIENT_ID;
    @BindString(R.string.full_version)      String fullversion;
    @BindString(R.string.no_ads)            String noAds;
    @BindString(R.string.close_app_title)   String closeTitle;
    @BindString(R.string.close_app_message) String closeMessage;
    @BindString(R.string.import_title)      String importTitle;
    @BindString(R.string.import_message)    String importMessage;
    @BindString(R.string.ok)                String ok;
    @BindString(R.string.cancel)            String cancel;
    @BindString(R.string.no_ads)             String purchaseNoAds;
    @BindString(R.string.full_version)      String purchaseFullVersion;

    /**
     * Built in initializeInApp and released in onDestroy. onActivityResult uses it without a null
     * check.
     */
    BillingProcessor billingProcessor;
    String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
    ParseUser parseUser;
    UserEntity userEntity;
    /**
     * Order matters here. The flavor keys are set first so initializeInApp builds the billing
     * processor with the right key. Injection comes before initializePresenter, and shared
     * preferences before openPubliJalleRix and initializeItemPurchase read their flags.
     * presenter.initialize runs last, once everything it may call back into exists.
     */
    @Override
    public void initView() {
        super.initView();

        // Flavor-specific billing keys and product ids
        if (BuildConfig.FLAVOR.equals("jallerix")){
            LICENSE_KEY = getString(R.string.LICENSE_KEY_KISS);
            MERCHANT_KEY = "";
            fullversion = getString(R.string.full_version_kiss);
            noAds = getString(R.string.no_ads_kiss);
            purchaseNoAds = getString(R.string.no_ads_kiss);
            purchaseFullVersion = getString(R.string.full_version_kiss);
            base64EncodedPublicKey = getString(R.string.LICENSE_KEY_KISS);
        }
        // The two checks are independent. Papercraft keeps the bound noAds and purchaseNoAds
        // strings and changes only the full-version id. A flavor that matches neither keeps all
        // the bound values.
        if (BuildConfig.FLAVOR.equals("papercraft")) {
            LICENSE_KEY = getString(R.string.LICENSE_KEY_PAPER);
            MERCHANT_KEY = "";
            fullversion = getString(R.string.full_version_paper);
            purchaseFullVersion = getString(R.string.full_version_paper);
            base64EncodedPublicKey = getString(R.string.LICENSE_KEY_PAPER);
        }

        initializeDagger();
        initializePresenter();
        initializeTextAds();
        initializeShared();
        loadAppirater();
        initializeInApp();
        fabricDebuggableActive();
        loadPermissionMars();
        openPubliJalleRix();
        initializeItemPurchase();
        presenter.initialize();
    }


    public void initializeDagger(){
        // The application object must be a SkinsApplication, or this cast throws
        // ClassCastException.
        SkinsApplication app = (SkinsApplication) getApplication();
        app.getMainComponent().inject(MainActivity.this);

    }
    public void initializePresenter(){
        presenter.setView(this);
    }

    public void initializeShared(){
        sharedPreferencesControl = new SharedPreferencesControl(this);
    }

    /**
     * Opens the interstitial popup, then resets a stored REGISTER value of 1 to 0. Any other value
     * is left as it is.
     */
    private void openPubliJalleRix(){
        PubliJalleRix publiJalleRix = new PubliJalleRix(this);
        publiJalleRix.openPopupInterstitial(this);

        if (sharedPreferencesControl.getInt(KeyMap.REGISTER.getValue(),KeyMap.REGISTER.getValue()) == 1) {
            sharedPreferencesControl.setInt(KeyMap.REGISTER.getValue(), KeyMap.REGISTER.getValue(), 0);
        }
    }


    private void loadAppirater(){
        AppiRater appiRater = new AppiRater(this);
        appiRater.contentAppirater();
    }

    /**
     * Registers Crashlytics through Fabric with debuggable set to true for every flavor and build
     * type.
     */
    private void fabricDebuggableActive(){
        final Fabric fabric = new Fabric.Builder(this)
                .kits(new Crashlytics())
                .debuggable(true)
                .build();
        Fabric.with(fabric);
    }

    private void loadPermissionMars(){
        PermissionMarsWrite permissionMarsWrite = new PermissionMarsWrite(this,this);
        permissionMarsWrite.permissionWrite();

    }
    private void initializeInApp(){

        // The activity is passed as the IBillingHandler, so billing events arrive in
        // onProductPurchased, onBillingError and the other callbacks below. The key is the flavor
        // license key when initView replaced it.
        billingProcessor = new BillingProcessor(this,base64EncodedPublicKey,this);
        billingProcessor.isInitialized();

    }

    /**
     * Sends one request and, through the listener, resends the same request each time loading
     * fails with ERROR_CODE_NO_FILL. Any other error code ends the attempts.
     */
    public void initializeBanner(){
        final AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
                // Retry when no ad was available
                if (i == AdRequest.ERROR_CODE_NO_FILL){
                    adView.loadAd(adRequest);
                }

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }
        });
    }

    public void initializeTextAds(){
        textAds = new TextAds(this);
    }

    @Override
    protected int getLayoutId() {
        // Picks the layout by flavor: "jallerix" gives kiss_activity_main, "papercraft" gives
        // paper_activity_main, and any other flavor gives activity_main.
        return BuildConfig.FLAVOR.equals("jallerix") ? R.layout.kiss_activity_main :
                BuildConfig.FLAVOR.equals("papercraft") ? R.layout.paper_activity_main
        :R.layout.activity_main;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The text ad is shown while the screen is in the foreground and dismissed again in
        // onPause.
        textAds.showTextAd();
    }

    @Override
    protected void onPause() {
        super.onPause();
        textAds.dismissTextAd();
    }

    @Override
    public void onDestroy() {
        if (billingProcessor != null){billingProcessor.release();}
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The billing processor sees every result first, and only results it does not handle go to
        // super here.
        if (!billingProcessor.handleActivityResult(requestCode,resultCode,data)){
            super.onActivityResult(requestCode, resultCode, data);

        }

        // This is the gallery import result, with request code 99. The code reads the file path
        // from the MediaStore DATA column and decodes it. A null cursor, a missing path or an
        // undecodable file throws inside the try, so each of these ends in the import error
        // dialog.
        if (requestCode == Integer.parseInt(KeyMap.RESULT_LOAD_IMAGE.getValue()) && resultCode == RESULT_OK && data != null) {
            boolean isSkin64x32 = false;
            boolean isSkin64x64 = false;
            try {
                Uri selectedImage = data.getData();
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                Bitmap file = BitmapFactory.decodeFile(picturePath);

                // Only 64x64 and 64x32 images are valid skins
                if (file.getWidth() == 64 && file.getHeight() == 64){
                    isSkin64x64 = true;
                }
                if (file.getWidth() == 64 && file.getHeight() == 32){
                    isSkin64x32 = true;

                }

                // For a 64x64 or 64x32 image, the bitmap is stored on the activity.
                // Model3DFragment then opens over the whole content view with LOADER_SKIN set to
                // LOADER_PHONE_GALLERY, and is added to the back stack so Back returns to the
                // previous screen. For example, 64x48 fails both checks and throws.
                if (isSkin64x64 || isSkin64x32){
                    setSkinBitmap(file);
                    Bundle bundle = new Bundle();
                    bundle.putString(MainFragmnet.KeyMap.LOADER_SKIN.getValue(),
                            MainFragmnet.KeyMap.LOADER_PHONE_GALLERY.getValue());
                    Model3DFragment model3DFragment = new Model3DFragment();
                    model3DFragment.setArguments(bundle);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(android.R.id.content,model3DFragment);
                    fragmentTransaction.addToBackStack(TAG);
                    fragmentTransaction.commit();

                }else {
                    // Any other size is no skin: the catch below shows the import error
                    throw new IllegalArgumentException("Not a 64x64 or 64x32 image");
                }

            }catch (Exception e){
                // A single OK button that only closes the dialog, reporting any import failure.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle(importTitle);
                builder.setMessage(importMessage);
                builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();

            }

        }

        // The rating screen's result stores the time of the rating prompt
        if (resultCode == KissRateFeedbackActivity.RESULT_RATED) {
            // The time is stored in epoch milliseconds under the key KissRate, in the private
            // preferences file of the same name.
            Date currentDate = new Date();
            SharedPreferences ratePrefs = getSharedPreferences("KissRate", MODE_PRIVATE);

            ratePrefs.edit().putLong("KissRate", currentDate.getTime()).apply();

        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onBackPressed() {

        getSupportFragmentManager().getBackStackEntryCount();

        // Back first pops a stacked fragment, such as the gallery preview. With an empty back
        // stack it shows a non-cancelable exit dialog: OK calls finishAffinity on API 16 and up,
        // closing this task's activities, and Cancel just dismisses.
        if (getSupportFragmentManager().getBackStackEntryCount() > 0){

            getSupportFragmentManager().popBackStack();

        }else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(closeTitle);
            builder.setMessage(closeMessage);
            builder.setCancelable(false);
            final Activity activity = this;
            builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN){
                            activity.finishAffinity();
                        }

                }
            }).setNegativeButton(cancel, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                }
            });
            builder.show();

        }
    }

    @Override
    public void showLoading() {
        showMainFragment();

    }
    @Override
    public void hideLoading() {
    }

    /**
     * A noads value of 1 hides the ad container, and 0 loads the banner and shows the container.
     * Any other value loads no banner and leaves the container's visibility as the layout sets it.
     */
    private void initializeItemPurchase(){


        if (sharedPreferencesControl.getInt(MainActivity.KeyMap.noads.getValue(), MainActivity.KeyMap.noads.getValue()) == 1){
            llAd.setVisibility(View.GONE);
        }else {
            if (sharedPreferencesControl.getInt(KeyMap.noads.getValue(),KeyMap.noads.getValue()) == 0){
                initializeBanner();
                llAd.setVisibility(View.VISIBLE);
             }
        }
    }

    /**
     * Replaces the ll_replace container without adding to the back stack, so Back from this
     * fragment goes straight to the exit dialog.
     */
    private void showMainFragment(){
        MainFragmnet mainFragmnet = new MainFragmnet();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.ll_replace,mainFragmnet);
        fragmentTransaction.commit();
    }

    /**
     * Matching uses substrings and the full version is checked first. An id that contains the
     * full-version id sets both fullversion and noads to 1, so buying it also removes ads. An id
     * that contains only the no-ads id sets noads. Either case shows a toast and starts
     * LoadingActivity, and an id that matches neither does nothing.
     */
    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {

        if (productId.contains(fullversion)){
            sharedPreferencesControl.setInt(KeyMap.fullversion.getValue(),KeyMap.fullversion.getValue(),1);
            sharedPreferencesControl.setInt(KeyMap.noads.getValue(),KeyMap.noads.getValue(),1);
            Toast.makeText(this,
                    this.getResources().getString(R.string.avise_if_alreyady_remove_ads),
                    Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(MainActivity.this,LoadingActivity.class);
            startActivity(intent);
        }else if (productId.contains(noAds)){
            sharedPreferencesControl.setInt(KeyMap.noads.getValue(),KeyMap.noads.getValue(),1);
            Toast.makeText(this,
                    this.getResources().getString(R.string.avise_if_alreyady_remove_ads),
                    Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(MainActivity.this,LoadingActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onPurchaseHistoryRestored() {
    }

    /**
     * Billing errors only print their stack trace and are not shown to the user.
     */
    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {
        if (error != null){
            error.printStackTrace();
        }
    }

    @Override
    public void onBillingInitialized() {
    }

    @Override
    public void buyProduct(String type, String id) {
        // The type argument is ignored; the purchase flow starts from this activity with only the
        // product id.
        billingProcessor.purchase(MainActivity.this,id);

    }

    @Override
    public void setSkinViewModelDetails(SkinEntity skinEntity) {
        this.skinEntity = skinEntity;
    }

    @Override
    public SkinEntity getSkinEntityDetails() {
        return skinEntity;
    }

    @Override
    public void setSkinBitmap(Bitmap bitmap) {
        skinBitmap = bitmap;

    }

    @Override
    public Bitmap getSkinBitmap() {
        return skinBitmap;
    }

    @Override
    public void setSkinBack(String movilUrl) {
        backSkin = movilUrl;
    }

    @Override
    public String getSkinBack() {
        return backSkin;
    }

    @Override
    public void logInSuccess() {
        // Restarts at the app's launch activity so the new session is picked up. Any failure to
        // build or start that intent is ignored.
        try {
            Intent mStartActivity = new Intent(getPackageManager().getLaunchIntentForPackage(getPackageName()));
            startActivity(mStartActivity);
        }catch (Exception e){
        }

    }

    @Override
    public void logOutSuccess() {
        // The session is ended before the relaunch, so the restarted app starts logged out.
        UserEntity.logOut();
        try {
            Intent mStartActivity = new Intent(getPackageManager().getLaunchIntentForPackage(getPackageName()));
            startActivity(mStartActivity);
        }catch (Exception e){
        }

    }

    @Override
    public void setProfileAvatar(Bitmap avatar) {
        this.avatar = avatar;
    }

    @Override
    public Bitmap getProfileAvatar() {
        return avatar;
    }

    @Override
    public void setUserEntityDetails(UserEntity userEntity) {
        this.userEntity = userEntity;

    }

    @Override
    public UserEntity getUserEntityDetails() {
        return userEntity;
    }


}
