/*
 * Builds printable paper-craft pages from a skin bitmap and sends them to the Android print
 * framework. onCreate reads the bitmap and a size extra, and one of three composers cuts each face
 * of every body part, plus its overlay layer, out of the skin image. It scales those faces into
 * fixed rectangles on template images loaded from assets and appends each finished page to the
 * shared images list. The print button checks external storage, write permission and the stored
 * full-version flag, then hands PrintImageAdapter this activity as its ImageContainer together
 * with the page count, and getImage serves pages by index. The activity also sets up injection,
 * its presenter, a banner ad, crash reporting and a BillingProcessor whose purchase callbacks
 * write flags through SharedPreferencesControl and then start LoadingActivity.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity.Print;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.utils.ExternalStorageUtil;
import com.jallerix.appskinsgirlsminecraft.view.activity.LoadingActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseActivity;
import com.jallerix.appskinsgirlsminecraft.view.dialog.purchase.FullVersionPurchaseDialog;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.util.PermissionMarsWrite;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;

import io.fabric.sdk.android.Fabric;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

/**
 * One instance plays four roles. It is the presenter's view, the page source for printing
 * (ImageContainer), the purchase entry point (InAppManagerInterface) and the billing callback
 * target. It therefore owns the composed pages, the billing processor and the preference wrapper
 * that all of those paths read or write.
 */
public class PrintActivity extends BaseActivity implements PrintPresenter.View, ImageContainer, InAppManagerInterface, BillingProcessor.IBillingHandler {
    String TAG = "NavigationMainActivity";
    /**
     * Composed print pages in page order. The composers append to this list, PrintAdapter shows it
     * in the strip, and getImage indexes into it. Its size is the page count given to the print
     * adapter: 1 for small, 3 for medium and 6 for large.
     */
    ArrayList<Bitmap> images = new ArrayList<>();
    /**
     * Set by the Dagger component in initializeDagger and null until then, so initializePresenter
     * and presenter.initialize must run after that call.
     */
    @Inject
    PrintPresenter presenter;
    Bitmap originalBitmap;
    RecyclerView rvImages;
    PrintAdapter adapter;
    @BindView(R.id.printButton)
    Button printButton;
    /**
     * A second reference to this activity, typed as ImageContainer. It is handed to
     * PrintImageAdapter so the adapter reaches the pages through getImage.
     */
    final ImageContainer imageContainer = this;
    LinearLayout backButton;
    @BindView(R.id.ll_ad)
    LinearLayout llAd;
    @BindString(R.string.parse_app_id)
    String APP_ID;
    @BindString(R.string.parse_clien_id)
    String CLIENT_ID;
    @BindString(R.string.parse_app_url)
    String APP_URL;
    @BindString(R.string.MERCHANT_KEY)
    String MERCHANT_KEY;
    @BindString(R.string.LICENSE_KEY)
    String LICENSE_KEY;
    @BindColor(R.color.colorTransparent)
    int colorTransparent;
    @BindString(R.string.full_version)
    String fullversion;
    @BindString(R.string.no_ads)
    String noAds;
    /**
     * Wrapper around shared preferences that holds the fullversion and noads flags. doPhotoPrint
     * reads the fullversion flag, and onProductPurchased writes both flags.
     */
    SharedPreferencesControl sharedPreferencesControl;

    @BindString(R.string.close_app_title)
    String closeTitle;
    @BindString(R.string.close_app_message)
    String closeMessage;
    @BindString(R.string.cancel)
    String cancel;
    @BindString(R.string.ok)
    String ok;
    @BindString(R.string.no_ads)
    String purchaseNoAds;
    @BindString(R.string.full_version)
    String purchaseFullVersion;
    @BindString(R.string.import_title)
    String importTitle;
    @BindString(R.string.import_message)
    String importMessage;


    /**
     * Created in initializeInApp with this activity as its handler and released in onDestroy.
     * buyProduct calls it, so a purchase can only start after initView has run.
     */
    BillingProcessor billingProcessor;

    /**
     * Key string passed to the BillingProcessor constructor exactly as written.
     */
    String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAlWUSPTajOe2LEJ0d9ZHEK638Z1sobkJaaPlF3p847aCGu37S482/bf0PEc4OOkLncjq3j2K70n5a8IkcY5WUOw7Vee/sR55ppscNTOfELqn3dCuN0+3ppNZ32guTlGyuIJq9d0THJddGiqHksrsabZXdWVqFz2wO1Z9ADk4EP6dsPcFn+vDv420rbz/k309dJzOn4TA6cYzu6afW3piN3axExTbVYzDp2VW/Zas/+8LlK/DYhn27xqaMC2ryzSFptn0c1NT2WZGQTGp/013b1Xl4EjJYktVnX7+8ttam2LoveXlCvpl0H7WT+YFcLjfJZTvX6Pdtg13/FOUNx9zKiQIDAQAB";

    /**
     * Shared by both hint dialogs. They only have a positive button, and this listener dismisses
     * the dialog when it is pressed.
     */
    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch (which){
                case DialogInterface.BUTTON_POSITIVE:
                    dialog.dismiss();
                    break;
            }
        }
    };


    /**
     * The order of setup matters here. Injection comes first so presenter exists before
     * initializePresenter and presenter.initialize use it. rvImages is assigned here, and onCreate
     * attaches the adapter to it afterwards.
     */
    @Override
    public void initView() {

        super.initView();
        initializeDagger();//Dagger is a fully static, compile-time dependency injection framework for both Java and Android.
        initializePresenter();
        initializeShared();
        fabricDebuggableActive();
        loadPermissionMars();
        // Loads the banner into the R.id.adView view, so whichever layout getLayoutId picked must
        // contain that view.
        initializeBanner();
        sharedPreferencesControl = new SharedPreferencesControl(this);

        rvImages = (RecyclerView) findViewById(R.id.rvImages);
        // Horizontal, non-reversed list, so a 3 or 6 page result scrolls sideways as a strip.
        rvImages.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));


        // This view is the on-screen way to leave, because onBackPressed below does nothing.
        backButton = (LinearLayout) findViewById(R.id.ll_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Called after setView, so the presenter already holds its view when it starts.
        presenter.initialize();

        // Billing is set up last. buyProduct relies on billingProcessor being assigned here, and
        // onDestroy releases it.
        initializeInApp();
    }

    /**
     * Creates the BillingProcessor with the key field and this activity as IBillingHandler, so the
     * purchase, restore, error and init callbacks below receive its events.
     */
    private void initializeInApp() {
        if ("jallerix".equals("papercraft"))
            base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgYUq727ipfAlV2Zq3VdxHdjT2cYg/VLAEMSIs7WUWAyISXJaDO6WWYcz0rusRBLCNiF6tofRT/fVRQzHaiN4xLZcxvLWjcDrIgpe6VyHT3xVMIJ921HhuPRkeAXZAUP1eKeEwY8f0afBZFuqkCht/euPy4ckHxa9Om05CMAmzowzv6eKcbC04VnEg02mWmwBP0AKamNOG1RPbvCoQzlYGPU5gLMmmywKXLC7i78sTok/obL1D0GWjp+H5zuKpB1tbiEb/BxK3ANmLizu4cXpabQiE/hB6eGVFRHrOuTIymrBut4KdqwHPJQdxjws+wEHSepURnzdmaXQV/+ZvjXvKQIDAQAB";
        billingProcessor = new BillingProcessor(this, base64EncodedPublicKey, this);
        billingProcessor.isInitialized();
    }

    /**
     * Print hint for the multi-page sizes, medium and large, using the skin_print_message
     * resource.
     */
    private void showDialogHorizontal(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.skin_print_message).setPositiveButton("OK", dialogClickListener).show();
    }

    /**
     * Print hint for the single-page small size, using the skin_print_message_vertical resource.
     */
    private void showDialogVertical(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.skin_print_message_vertical).setPositiveButton("OK", dialogClickListener).show();
    }

    /**
     * Turns the launching intent into pages: the bmp extra is the skin, and the size extra picks
     * the hint and the composer. size must be non-null. Any value other than small, medium or
     * large draws nothing, which leaves images empty, shows an empty strip and makes printing
     * receive a page count of 0.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        // The skin must be at least 64 by 64 pixels, because the composers cut regions that reach
        // x 64 and y 64. For example, the left arm overlay back face is 4x12 at (60,52) and ends
        // at (64,64). A smaller bitmap makes Bitmap.createBitmap throw IllegalArgumentException.
        Bitmap bmpTemplate = intent.getParcelableExtra("bmp");
        String size = getIntent().getStringExtra("size");
        // small yields one page and the vertical hint. medium and large spread the parts over 3
        // and 6 pages and get the horizontal hint.
        if (size.equals("small")) {
            showDialogVertical();
            loadOnCanvasTemplateSmall(bmpTemplate);
        } else if (size.equals("medium")) {
            showDialogHorizontal();
            loadOnCanvasTemplateMedium(bmpTemplate);
        } else if (size.equals("large")) {
            showDialogHorizontal();
            loadOnCanvasTemplateLarge(bmpTemplate);
        }

        // Built after composing, so the adapter receives a filled list. This relies on rvImages
        // having been assigned in initView before this point.
        adapter = new PrintAdapter(this, images);
        rvImages.setAdapter(adapter);
    }

    /**
     * Bound to R.id.printButton by ButterKnife. It is marked KitKat because the print path uses
     * PrintManager.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    @OnClick(R.id.printButton)
    void onPrintButtonClick() {
        doPhotoPrint();
    }

    /**
     * Decides whether to print. It needs mounted external storage and granted write permission.
     * For partial-version users, the presence of a marker file in DCIM shows
     * FullVersionPurchaseDialog instead of printing, while full-version users go straight to
     * printing. Any exception is logged rather than rethrown, so a failed attempt leaves the
     * screen unchanged.
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void doPhotoPrint() {
        try {
            // When storage is not mounted, nothing happens: no print and no message.
            if (ExternalStorageUtil.isExternalStorageMounted()) {
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as not
                // granted.
                int permissionCheck = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (permissionCheck != 0) {
                    // Request code 1 has no special meaning. This tap does not print; once the
                    // permission is granted, a later tap reaches the else branch below.
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1   //Any number
                    );
                } else {

                    // The marker file is looked up in the public DCIM directory path returned by
                    // ExternalStorageUtil.
                    String externalPath = ExternalStorageUtil.getPublicExternalStorageBaseDir(Environment.DIRECTORY_DCIM);
                    File importDataFile = null;
                    if("jallerix".equals("papercraft")){

                        importDataFile = new File(externalPath, "q.txt"); //Papercraft
                    }else{
                        importDataFile = new File(externalPath, "p.txt"); //Jallerix
                    }

                    // Reads the same fullversion entry that onProductPurchased sets to 1. Any
                    // value other than 1 takes this partial-version branch.
                    if (sharedPreferencesControl.getInt(MainActivity.KeyMap.fullversion.getValue(), MainActivity.KeyMap.fullversion.getValue()) != 1) {//partial version
                        // For partial users, printing goes ahead only while the marker file is
                        // absent. If the file exists, the purchase dialog is shown instead.
                        if (!importDataFile.exists()) {

                                PrintImageAdapter mPrintDocumentAdapter = null;
                                // images.size() is passed as the page count, together with this
                                // activity as the ImageContainer the pages come from.
                                mPrintDocumentAdapter = new PrintImageAdapter(this, imageContainer, images.size());

                                PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                                // With one page (small), the attributes stay null and the print
                                // dialog uses its defaults. With 3 or 6 pages, the media size is
                                // preset to UNKNOWN_LANDSCAPE.
                                PrintAttributes printAttrs = null;
                                if (images.size() > 1)
                                    printAttrs = new PrintAttributes.Builder()
                                            .setMediaSize(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE)
                                            .build();
                                // Paper Skin is the job name the system print UI shows for this
                                // print.
                                printManager.print("Paper Skin", mPrintDocumentAdapter, printAttrs);
                        } else {
                            // Shown when a partial-version user has the marker file; the fragment
                            // is added with an empty tag through the transaction.
                            FullVersionPurchaseDialog dialog = new FullVersionPurchaseDialog();

                            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                            dialog.show(ft, "");
                        }
                    } else {//full version
                        // Same print steps as the partial branch, without the marker file check; a
                        // change to one copy has to be repeated in the other.
                        PrintImageAdapter mPrintDocumentAdapter = null;
                            mPrintDocumentAdapter = new PrintImageAdapter(this, imageContainer, images.size());

                        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
                        PrintAttributes printAttrs = null;
                        if (images.size() > 1)
                            printAttrs = new PrintAttributes.Builder()
                                    .setMediaSize(PrintAttributes.MediaSize.UNKNOWN_LANDSCAPE)
                                    .build();
                        printManager.print("Paper Skin", mPrintDocumentAdapter, printAttrs);
                    }
                }
            }
        } catch (Exception e) {
            // Logged under the EXTERNAL_STORAGE tag with the stack trace; the user gets no
            // feedback.
            Log.e("EXTERNAL_STORAGE", e.getMessage(), e);
        }
    }


    @Override
    public void initializeDagger() {

        SkinsApplication application = (SkinsApplication) getApplication();
        application.getMainComponent().inject(this);

    }

    /**
     * Hands this activity to the presenter as its View; presenter must already be injected at this
     * point.
     */
    @Override
    public void initializePresenter() {
        presenter.setView(this);
    }

    @Override
    public void initializeShared() {

        sharedPreferencesControl = new SharedPreferencesControl(this);
    }

    /**
     * Starts Fabric with the Crashlytics kit in debuggable mode every time this screen runs
     * initView.
     */
    private void fabricDebuggableActive() {

        Fabric fabric = new Fabric.Builder(this)
                .kits(new Crashlytics())
                .debuggable(true)
                .build();
        Fabric.with(fabric);
    }

    /**
     * Builds a PermissionMarsWrite with this activity as both constructor arguments and calls its
     * permissionWrite.
     */
    private void loadPermissionMars() {

        PermissionMarsWrite permissionMarsWrite = new PermissionMarsWrite(this, this);
        permissionMarsWrite.permissionWrite();
    }

    /**
     * Returns a new bitmap of the same width, height and config, cleared to transparent, with the
     * input drawn at (0,0). The input bitmap is left unchanged, and each template passes through
     * here before any face is drawn onto it.
     */
    private Bitmap addTransparentBackground(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(output);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawBitmap(bitmap, 0, 0, null);
        return output;
    }

    /**
     * Composes the single page for size small. All base-layer faces are cut and drawn onto one
     * template first. Then each overlay layer (hat, arm overlays, jacket, leg overlays) is drawn
     * into the same rectangles afterwards, so overlay pixels end up on top of the base. The
     * finished page is appended to images.
     */
    private void loadOnCanvasTemplateSmall(Bitmap original) {
        /* Get template from assets */
        Bitmap template = getBitmapFromAsset(this, "template/s/s_1.png");
        // The template arrives from getBitmapFromAsset as a mutable ARGB_8888 copy and is redrawn
        // onto a fresh transparent bitmap before drawing starts.
        template = addTransparentBackground(template);

        /* Prepare HEAD for original skin */
        Bitmap headTopOrg = Bitmap.createBitmap(original, 8, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headBottomOrg = Bitmap.createBitmap(original, 16, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap headRightOrg = Bitmap.createBitmap(original, 0, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headFrontOrg = Bitmap.createBitmap(original, 8, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headLeftOrg = Bitmap.createBitmap(original, 16, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headBackOrg = Bitmap.createBitmap(original, 24, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare RIGHT ARM for original skin */
        Bitmap ra1TopOrg = Bitmap.createBitmap(original, 44, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1BottomOrg = Bitmap.createBitmap(original, 48, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ra1RightOrg = Bitmap.createBitmap(original, 40, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1FrontOrg = Bitmap.createBitmap(original, 44, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1LeftOrg = Bitmap.createBitmap(original, 48, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1BackOrg = Bitmap.createBitmap(original, 52, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare BODY for original skin */
        Bitmap bodyTopOrg = Bitmap.createBitmap(original, 20, 16, 8, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyBottomOrg = Bitmap.createBitmap(original, 28, 16, 8, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap bodyRightOrg = Bitmap.createBitmap(original, 16, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyFrontOrg = Bitmap.createBitmap(original, 20, 20, 8, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyLeftOrg = Bitmap.createBitmap(original, 28, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyBackOrg = Bitmap.createBitmap(original, 32, 20, 8, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare LEFT ARM for original skin */
        Bitmap la1TopOrg = Bitmap.createBitmap(original, 36, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1BottomOrg = Bitmap.createBitmap(original, 40, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap la1RightOrg = Bitmap.createBitmap(original, 32, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1FrontOrg = Bitmap.createBitmap(original, 36, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1LeftOrg = Bitmap.createBitmap(original, 40, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1BackOrg = Bitmap.createBitmap(original, 44, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare LEFT LEG for original skin */
        Bitmap ll1TopOrg = Bitmap.createBitmap(original, 20, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1BottomOrg = Bitmap.createBitmap(original, 24, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ll1RightOrg = Bitmap.createBitmap(original, 16, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1FrontOrg = Bitmap.createBitmap(original, 20, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1LeftOrg = Bitmap.createBitmap(original, 24, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1BackOrg = Bitmap.createBitmap(original, 28, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare RIGHT LEG for original skin */
        Bitmap rl1TopOrg = Bitmap.createBitmap(original, 4, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1BottomOrg = Bitmap.createBitmap(original, 8, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap rl1RightOrg = Bitmap.createBitmap(original, 0, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1FrontOrg = Bitmap.createBitmap(original, 4, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1LeftOrg = Bitmap.createBitmap(original, 8, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1BackOrg = Bitmap.createBitmap(original, 12, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        Rect targetRect = new Rect(0, 0, template.getWidth(), template.getHeight());

        /* Draw HEAD on template */
        Rect headTopRect = new Rect(493, 270, 848, 625);
        Rect headBotRect = new Rect(493, 991, 848, 1340);
        Rect headRightRect = new Rect(133, 631, 488, 985);
        Rect headFrontRect = new Rect(493, 631, 848, 985);
        Rect headLeftRect = new Rect(853, 631, 1208, 985);
        Rect headBackRect = new Rect(1213, 631, 1568, 985);

        /* Smooth brush */
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);

        // This canvas draws straight into template, so every drawBitmap below changes the page
        // that is later added to images.
        Canvas canvas = new Canvas(template);

        // Each draw uses a fresh default Paint and a null source rect. The whole face is scaled
        // into the rect without bitmap filtering, so skin pixels stay hard-edged blocks, and
        // transparent pixels blend by source-over.
        canvas.drawBitmap(headTopOrg, null, headTopRect, new Paint());
        canvas.drawBitmap(headBottomOrg, null, headBotRect, new Paint());
        canvas.drawBitmap(headRightOrg, null, headRightRect, new Paint());
        canvas.drawBitmap(headFrontOrg, null, headFrontRect, new Paint());
        canvas.drawBitmap(headLeftOrg, null, headLeftRect, new Paint());
        canvas.drawBitmap(headBackOrg, null, headBackRect, new Paint());

        /* Draw RIGHT ARM on template */
        Rect ra1TopRect = new Rect(1895, 377, 2073, 554);
        Rect ra1BotRect = new Rect(2078, 1099, 2256, 1273);
        Rect ra1RightRect = new Rect(1712, 560, 1890, 1094);
        Rect ra1FrontRect = new Rect(1895, 560, 2073, 1094);
        Rect ra1IzqRect = new Rect(2078, 560, 2256, 1094);
        Rect ra1BackRect = new Rect(2261, 560, 2439, 1094);

        canvas.drawBitmap(ra1TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(ra1BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(ra1RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(ra1FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(ra1LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(ra1BackOrg, null, ra1BackRect, new Paint());

        /* Draw BODY on template */
        Rect bodyTopRect = new Rect(394, 1474, 748, 1647);
        Rect bodyBotRect = new Rect(937, 2194, 1291, 2369);
        Rect bodyRightRect = new Rect(210, 1652, 388, 2189);
        Rect bodyFrontRect = new Rect(394, 1652, 748, 2189);
        Rect bodyLeftRect = new Rect(754, 1652, 931, 2189);
        Rect bodyBackRect = new Rect(937, 1652, 1291, 2189);

        canvas.drawBitmap(bodyTopOrg, null, bodyTopRect, new Paint());
        canvas.drawBitmap(bodyBottomOrg, null, bodyBotRect, new Paint());
        canvas.drawBitmap(bodyRightOrg, null, bodyRightRect, new Paint());
        canvas.drawBitmap(bodyFrontOrg, null, bodyFrontRect, new Paint());
        canvas.drawBitmap(bodyLeftOrg, null, bodyLeftRect, new Paint());
        canvas.drawBitmap(bodyBackOrg, null, bodyBackRect, new Paint());

        /* Draw LEFT ARM on template */
        Rect la1TopRect = new Rect(1850, 1471, 2027, 1649);
        Rect la1BotRect = new Rect(1668, 2194, 1844, 2367);
        Rect la1RightRect = new Rect(1483, 1655, 1660, 2188);
        Rect la1FrontRect = new Rect(1667, 1655, 1844, 2188);
        Rect la1IzqRect = new Rect(1849, 1655, 2026, 2188);
        Rect la1BackRect = new Rect(2032, 1655, 2206, 2188);

        canvas.drawBitmap(la1TopOrg, null, la1TopRect, new Paint());
        canvas.drawBitmap(la1BottomOrg, null, la1BotRect, new Paint());
        canvas.drawBitmap(la1RightOrg, null, la1RightRect, new Paint());
        canvas.drawBitmap(la1FrontOrg, null, la1FrontRect, new Paint());
        canvas.drawBitmap(la1LeftOrg, null, la1IzqRect, new Paint());
        canvas.drawBitmap(la1BackOrg, null, la1BackRect, new Paint());

        /* Draw LEFT LEG on template */
        Rect ll1TopRect = new Rect(739, 2480, 916, 2657);
        Rect ll1BotRect = new Rect(556, 3201, 733, 3379);
        Rect ll1RightRect = new Rect(372, 2663, 550, 3196);
        Rect ll1FrontRect = new Rect(556, 2663, 733, 3196);
        Rect ll1IzqRect = new Rect(739, 2663, 916, 3196);
        Rect ll1BackRect = new Rect(922, 2663, 1099, 3196);

        canvas.drawBitmap(ll1TopOrg, null, ll1TopRect, new Paint());
        canvas.drawBitmap(ll1BottomOrg, null, ll1BotRect, new Paint());
        canvas.drawBitmap(ll1RightOrg, null, ll1RightRect, new Paint());
        canvas.drawBitmap(ll1FrontOrg, null, ll1FrontRect, new Paint());
        canvas.drawBitmap(ll1LeftOrg, null, ll1IzqRect, new Paint());
        canvas.drawBitmap(ll1BackOrg, null, ll1BackRect, new Paint());

        /* Draw RIGHT LEG on template */
        Rect rl1TopRect = new Rect(1510, 2480, 1688, 2657);
        Rect rl1BotRect = new Rect(1694, 3201, 1871, 3379);
        Rect rl1RightRect = new Rect(1328, 2663, 1505, 3196);
        Rect rl1FrontRect = new Rect(1510, 2663, 1688, 3196);
        Rect rl1IzqRect = new Rect(1694, 2663, 1871, 3196);
        Rect rl1BackRect = new Rect(1877, 2663, 2054, 3196);

        canvas.drawBitmap(rl1TopOrg, null, rl1TopRect, new Paint());
        canvas.drawBitmap(rl1BottomOrg, null, rl1BotRect, new Paint());
        canvas.drawBitmap(rl1RightOrg, null, rl1RightRect, new Paint());
        canvas.drawBitmap(rl1FrontOrg, null, rl1FrontRect, new Paint());
        canvas.drawBitmap(rl1LeftOrg, null, rl1IzqRect, new Paint());
        canvas.drawBitmap(rl1BackOrg, null, rl1BackRect, new Paint());

        /* Prepare HAT for original skin */
        Bitmap hatTopOrg = Bitmap.createBitmap(original, 40, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatBottomOrg = Bitmap.createBitmap(original, 48, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap hatRightOrg = Bitmap.createBitmap(original, 32, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatFrontOrg = Bitmap.createBitmap(original, 40, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatLeftOrg = Bitmap.createBitmap(original, 48, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatBackOrg = Bitmap.createBitmap(original, 56, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        // The head rectangles are rebuilt with identical coordinates, so the hat lands exactly on
        // the head faces and its transparent pixels let the head show through.
        headTopRect = new Rect(493, 270, 848, 625);
        headBotRect = new Rect(493, 991, 848, 1340);
        headRightRect = new Rect(133, 631, 488, 985);
        headFrontRect = new Rect(493, 631, 848, 985);
        headLeftRect = new Rect(853, 631, 1208, 985);
        headBackRect = new Rect(1213, 631, 1568, 985);

        // Drawn after every base part, so the hat ends up above the head on the finished page.
        canvas.drawBitmap(hatTopOrg, null, headTopRect, new Paint());
        canvas.drawBitmap(hatBottomOrg, null, headBotRect, new Paint());
        canvas.drawBitmap(hatRightOrg, null, headRightRect, new Paint());
        canvas.drawBitmap(hatFrontOrg, null, headFrontRect, new Paint());
        canvas.drawBitmap(hatLeftOrg, null, headLeftRect, new Paint());
        canvas.drawBitmap(hatBackOrg, null, headBackRect, new Paint());

        /* Right arm overlay */
        Bitmap ra2TopOrg = Bitmap.createBitmap(original, 44, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2BottomOrg = Bitmap.createBitmap(original, 48, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ra2RightOrg = Bitmap.createBitmap(original, 40, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2FrontOrg = Bitmap.createBitmap(original, 44, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2LeftOrg = Bitmap.createBitmap(original, 48, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2BackOrg = Bitmap.createBitmap(original, 52, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        // Same values as the base right arm rects, so the overlay covers the base faces.
        ra1TopRect = new Rect(1895, 377, 2073, 554);
        ra1BotRect = new Rect(2078, 1099, 2256, 1273);
        ra1RightRect = new Rect(1712, 560, 1890, 1094);
        ra1FrontRect = new Rect(1895, 560, 2073, 1094);
        ra1IzqRect = new Rect(2078, 560, 2256, 1094);
        ra1BackRect = new Rect(2261, 560, 2439, 1094);

        canvas.drawBitmap(ra2TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(ra2BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(ra2RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(ra2FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(ra2LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(ra2BackOrg, null, ra1BackRect, new Paint());

        /* Jacket */
        Bitmap jacketTopOrg = Bitmap.createBitmap(original, 20, 32, 8, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketBottomOrg = Bitmap.createBitmap(original, 28, 32, 8, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap jacketRightOrg = Bitmap.createBitmap(original, 16, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketFrontOrg = Bitmap.createBitmap(original, 20, 36, 8, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketLeftOrg = Bitmap.createBitmap(original, 28, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketBackOrg = Bitmap.createBitmap(original, 32, 36, 8, 12).copy(Bitmap.Config.ARGB_8888, true);

        // Same values as the base body rects, so the jacket covers the body faces.
        bodyTopRect = new Rect(394, 1474, 748, 1647);
        bodyBotRect = new Rect(937, 2194, 1291, 2369);
        bodyRightRect = new Rect(210, 1652, 388, 2189);
        bodyFrontRect = new Rect(394, 1652, 748, 2189);
        bodyLeftRect = new Rect(754, 1652, 931, 2189);
        bodyBackRect = new Rect(937, 1652, 1291, 2189);

        canvas.drawBitmap(jacketTopOrg, null, bodyTopRect, new Paint());
        canvas.drawBitmap(jacketBottomOrg, null, bodyBotRect, new Paint());
        canvas.drawBitmap(jacketRightOrg, null, bodyRightRect, new Paint());
        canvas.drawBitmap(jacketFrontOrg, null, bodyFrontRect, new Paint());
        canvas.drawBitmap(jacketLeftOrg, null, bodyLeftRect, new Paint());
        canvas.drawBitmap(jacketBackOrg, null, bodyBackRect, new Paint());

        /* Left arm overlay */
        Bitmap la2TopOrg = Bitmap.createBitmap(original, 52, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2BottomOrg = Bitmap.createBitmap(original, 56, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap la2RightOrg = Bitmap.createBitmap(original, 48, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2FrontOrg = Bitmap.createBitmap(original, 52, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2LeftOrg = Bitmap.createBitmap(original, 56, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2BackOrg = Bitmap.createBitmap(original, 60, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        la1TopRect = new Rect(1850, 1471, 2027, 1649);
        la1BotRect = new Rect(1668, 2194, 1844, 2367);
        la1RightRect = new Rect(1483, 1655, 1660, 2188);
        la1FrontRect = new Rect(1667, 1655, 1844, 2188);
        la1IzqRect = new Rect(1849, 1655, 2026, 2188);
        la1BackRect = new Rect(2032, 1655, 2206, 2188);

        canvas.drawBitmap(la2TopOrg, null, la1TopRect, new Paint());
        canvas.drawBitmap(la2BottomOrg, null, la1BotRect, new Paint());
        canvas.drawBitmap(la2RightOrg, null, la1RightRect, new Paint());
        canvas.drawBitmap(la2FrontOrg, null, la1FrontRect, new Paint());
        canvas.drawBitmap(la2LeftOrg, null, la1IzqRect, new Paint());
        canvas.drawBitmap(la2BackOrg, null, la1BackRect, new Paint());

        /* Left leg overlay */
        Bitmap ll2TopOrg = Bitmap.createBitmap(original, 4, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2BottomOrg = Bitmap.createBitmap(original, 8, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ll2RightOrg = Bitmap.createBitmap(original, 0, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2FrontOrg = Bitmap.createBitmap(original, 4, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2LeftOrg = Bitmap.createBitmap(original, 8, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2BackOrg = Bitmap.createBitmap(original, 12, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        ll1TopRect = new Rect(739, 2480, 916, 2657);
        ll1BotRect = new Rect(556, 3202, 733, 3379);
        ll1RightRect = new Rect(373, 2663, 550, 3196);
        ll1FrontRect = new Rect(556, 2663, 733, 3196);
        ll1IzqRect = new Rect(739, 2663, 916, 3196);
        ll1BackRect = new Rect(922, 2663, 1099, 3196);

        canvas.drawBitmap(ll2TopOrg, null, ll1TopRect, new Paint());
        canvas.drawBitmap(ll2BottomOrg, null, ll1BotRect, new Paint());
        canvas.drawBitmap(ll2RightOrg, null, ll1RightRect, new Paint());
        canvas.drawBitmap(ll2FrontOrg, null, ll1FrontRect, new Paint());
        canvas.drawBitmap(ll2LeftOrg, null, ll1IzqRect, new Paint());
        canvas.drawBitmap(ll2BackOrg, null, ll1BackRect, new Paint());

        /* Right leg overlay */
        Bitmap rl2TopOrg = Bitmap.createBitmap(original, 4, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2BottomOrg = Bitmap.createBitmap(original, 8, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap rl2RightOrg = Bitmap.createBitmap(original, 0, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2FrontOrg = Bitmap.createBitmap(original, 4, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2LeftOrg = Bitmap.createBitmap(original, 8, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2BackOrg = Bitmap.createBitmap(original, 12, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        rl1TopRect = new Rect(1511, 2480, 1688, 2657);
        rl1BotRect = new Rect(1694, 3201, 1871, 3379);
        rl1RightRect = new Rect(1328, 2663, 1505, 3196);
        rl1FrontRect = new Rect(1511, 2663, 1688, 3196);
        rl1IzqRect = new Rect(1694, 2663, 1871, 3196);
        rl1BackRect = new Rect(1877, 2663, 2054, 3196);

        canvas.drawBitmap(rl2TopOrg, null, rl1TopRect, new Paint());
        canvas.drawBitmap(rl2BottomOrg, null, rl1BotRect, new Paint());
        canvas.drawBitmap(rl2RightOrg, null, rl1RightRect, new Paint());
        canvas.drawBitmap(rl2FrontOrg, null, rl1FrontRect, new Paint());
        canvas.drawBitmap(rl2LeftOrg, null, rl1IzqRect, new Paint());
        canvas.drawBitmap(rl2BackOrg, null, rl1BackRect, new Paint());

        // Appended only after every layer is drawn, so the page stored in the list is complete.
        if (images != null) {
            images.add(template);
        }

        Log.e("", "");
    }

    /**
     * Composes three pages for size medium. Page one gets the head, hat, right arm and its
     * overlay. Page two gets the body, jacket, left arm and its overlay. Page three gets both legs
     * with their overlays. Within each page a part's base layer is drawn before its overlay.
     */
    private void loadOnCanvasTemplateMedium(Bitmap original) {
        /* Get template from assets */
        Bitmap template = getBitmapFromAsset(this, "template/m/m_1.png");
        template = addTransparentBackground(template);

        Bitmap template2 = getBitmapFromAsset(this, "template/m/m_2.png");
        template2 = addTransparentBackground(template2);

        Bitmap template3 = getBitmapFromAsset(this, "template/m/m_3.png");
        template3 = addTransparentBackground(template3);

        /* Prepare HEAD for original skin */
        Bitmap headTopOrg = Bitmap.createBitmap(original, 8, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headBottomOrg = Bitmap.createBitmap(original, 16, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap headRightOrg = Bitmap.createBitmap(original, 0, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headFrontOrg = Bitmap.createBitmap(original, 8, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headLeftOrg = Bitmap.createBitmap(original, 16, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headBackOrg = Bitmap.createBitmap(original, 24, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare RIGHT ARM for original skin */
        Bitmap ra1TopOrg = Bitmap.createBitmap(original, 44, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1BottomOrg = Bitmap.createBitmap(original, 48, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ra1RightOrg = Bitmap.createBitmap(original, 40, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1FrontOrg = Bitmap.createBitmap(original, 44, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1LeftOrg = Bitmap.createBitmap(original, 48, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1BackOrg = Bitmap.createBitmap(original, 52, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare BODY for original skin */
        Bitmap bodyTopOrg = Bitmap.createBitmap(original, 20, 16, 8, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyBottomOrg = Bitmap.createBitmap(original, 28, 16, 8, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap bodyRightOrg = Bitmap.createBitmap(original, 16, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyFrontOrg = Bitmap.createBitmap(original, 20, 20, 8, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyLeftOrg = Bitmap.createBitmap(original, 28, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyBackOrg = Bitmap.createBitmap(original, 32, 20, 8, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare LEFT ARM for original skin */
        Bitmap la1TopOrg = Bitmap.createBitmap(original, 36, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1BottomOrg = Bitmap.createBitmap(original, 40, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap la1RightOrg = Bitmap.createBitmap(original, 32, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1FrontOrg = Bitmap.createBitmap(original, 36, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1LeftOrg = Bitmap.createBitmap(original, 40, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1BackOrg = Bitmap.createBitmap(original, 44, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare LEFT ARM 2 for original skin */
        Bitmap la2TopOrg = Bitmap.createBitmap(original, 52, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2BottomOrg = Bitmap.createBitmap(original, 56, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap la2RightOrg = Bitmap.createBitmap(original, 48, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2FrontOrg = Bitmap.createBitmap(original, 52, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2LeftOrg = Bitmap.createBitmap(original, 56, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2BackOrg = Bitmap.createBitmap(original, 60, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare LEFT LEG for original skin */
        Bitmap ll1TopOrg = Bitmap.createBitmap(original, 20, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1BottomOrg = Bitmap.createBitmap(original, 24, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ll1RightOrg = Bitmap.createBitmap(original, 16, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1FrontOrg = Bitmap.createBitmap(original, 20, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1LeftOrg = Bitmap.createBitmap(original, 24, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1BackOrg = Bitmap.createBitmap(original, 28, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare RIGHT LEG for original skin */
        Bitmap rl1TopOrg = Bitmap.createBitmap(original, 4, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1BottomOrg = Bitmap.createBitmap(original, 8, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap rl1RightOrg = Bitmap.createBitmap(original, 0, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1FrontOrg = Bitmap.createBitmap(original, 4, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1LeftOrg = Bitmap.createBitmap(original, 8, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1BackOrg = Bitmap.createBitmap(original, 12, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        Rect targetRect = new Rect(0, 0, template.getWidth(), template.getHeight());

        /* Draw HEAD on template */
        Rect headTopRect = new Rect(494, 272, 848, 627);
        Rect headBotRect = new Rect(494, 992, 848, 1347);
        Rect headRightRect = new Rect(134, 633, 488, 987);
        Rect headFrontRect = new Rect(494, 633, 848, 987);
        Rect headIzqRect = new Rect(853, 633, 1208, 987);
        Rect headBackRect = new Rect(1214, 633, 1568, 987);

        // Wraps page one. canvas is later reassigned to template2 and template3, so each draw goes
        // to whichever page the variable wraps at that moment.
        Canvas canvas = new Canvas(template);

        canvas.drawBitmap(headTopOrg, null, headTopRect, new Paint());
        canvas.drawBitmap(headBottomOrg, null, headBotRect, new Paint());
        canvas.drawBitmap(headRightOrg, null, headRightRect, new Paint());
        canvas.drawBitmap(headFrontOrg, null, headFrontRect, new Paint());
        canvas.drawBitmap(headLeftOrg, null, headIzqRect, new Paint());
        canvas.drawBitmap(headBackOrg, null, headBackRect, new Paint());

        /* Prepare HAT for original skin */
        Bitmap hatTopOrg = Bitmap.createBitmap(original, 40, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatBottomOrg = Bitmap.createBitmap(original, 48, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap hatRightOrg = Bitmap.createBitmap(original, 32, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatFrontOrg = Bitmap.createBitmap(original, 40, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatLeftOrg = Bitmap.createBitmap(original, 48, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatBackOrg = Bitmap.createBitmap(original, 56, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        /* Draw HAT on template */
        headTopRect = new Rect(494, 272, 848, 627);
        headBotRect = new Rect(494, 992, 848, 1347);
        headRightRect = new Rect(134, 633, 488, 987);
        headFrontRect = new Rect(494, 633, 848, 987);
        headIzqRect = new Rect(853, 633, 1208, 987);
        headBackRect = new Rect(1214, 633, 1568, 987);

        canvas.drawBitmap(hatTopOrg, null, headTopRect, new Paint());
        canvas.drawBitmap(hatBottomOrg, null, headBotRect, new Paint());
        canvas.drawBitmap(hatRightOrg, null, headRightRect, new Paint());
        canvas.drawBitmap(hatFrontOrg, null, headFrontRect, new Paint());
        canvas.drawBitmap(hatLeftOrg, null, headIzqRect, new Paint());
        canvas.drawBitmap(hatBackOrg, null, headBackRect, new Paint());

        /* Draw RIGHT ARM on template */
        Rect ra1TopRect = new Rect(1895, 378, 2073, 554);
        Rect ra1BotRect = new Rect(2078, 1101, 2254, 1277);
        Rect ra1RightRect = new Rect(1711, 560, 1889, 1095);
        Rect ra1FrontRect = new Rect(1895, 560, 2073, 1095);
        Rect ra1IzqRect = new Rect(2078, 560, 2254, 1095);
        Rect ra1BackRect = new Rect(2260, 560, 2439, 1095);

        canvas.drawBitmap(ra1TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(ra1BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(ra1RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(ra1FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(ra1LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(ra1BackOrg, null, ra1BackRect, new Paint());

        /* Right arm overlay */
        Bitmap ra2TopOrg = Bitmap.createBitmap(original, 44, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2BottomOrg = Bitmap.createBitmap(original, 48, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ra2RightOrg = Bitmap.createBitmap(original, 40, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2FrontOrg = Bitmap.createBitmap(original, 44, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2LeftOrg = Bitmap.createBitmap(original, 48, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2BackOrg = Bitmap.createBitmap(original, 52, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        // Rebuilt with identical values so the overlay covers the base arm.
        ra1TopRect = new Rect(1895, 378, 2073, 554);
        ra1BotRect = new Rect(2078, 1101, 2254, 1277);
        ra1RightRect = new Rect(1711, 560, 1889, 1095);
        ra1FrontRect = new Rect(1895, 560, 2073, 1095);
        ra1IzqRect = new Rect(2078, 560, 2254, 1095);
        ra1BackRect = new Rect(2260, 560, 2439, 1095);

        canvas.drawBitmap(ra2TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(ra2BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(ra2RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(ra2FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(ra2LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(ra2BackOrg, null, ra1BackRect, new Paint());

        // Page one is complete and appended before drawing moves to template2.
        if (images != null) {
            images.add(template);
        }

        // From here on, draws land on template2.
        canvas = new Canvas(template2);

        /* Draw BODY on template */
        Rect bodyTopRect = new Rect(378, 274, 732, 448);
        Rect bodyBotRect = new Rect(921, 996, 1275, 1170);
        Rect bodyRightRect = new Rect(194, 454, 372, 990);
        Rect bodyFrontRect = new Rect(378, 454, 732, 990);
        Rect bodyIzqRect = new Rect(737, 454, 915, 990);
        Rect bodyBackRect = new Rect(921, 454, 1275, 990);

        canvas.drawBitmap(bodyTopOrg, null, bodyTopRect, new Paint());
        canvas.drawBitmap(bodyBottomOrg, null, bodyBotRect, new Paint());
        canvas.drawBitmap(bodyRightOrg, null, bodyRightRect, new Paint());
        canvas.drawBitmap(bodyFrontOrg, null, bodyFrontRect, new Paint());
        canvas.drawBitmap(bodyLeftOrg, null, bodyIzqRect, new Paint());
        canvas.drawBitmap(bodyBackOrg, null, bodyBackRect, new Paint());

        /* Draw LEFT ARM on template */
        Rect la1TopRect = new Rect(1834, 272, 2011, 450);
        Rect la1BotRect = new Rect(1650, 994, 1828, 1172);
        Rect la1RightRect = new Rect(1468, 456, 1645, 989);
        Rect la1FrontRect = new Rect(1650, 456, 1828, 989);
        Rect la1IzqRect = new Rect(1834, 456, 2011, 989);
        Rect la1BackRect = new Rect(2016, 456, 2194, 989);

        canvas.drawBitmap(la1TopOrg, null, la1TopRect, new Paint());
        canvas.drawBitmap(la1BottomOrg, null, la1BotRect, new Paint());
        canvas.drawBitmap(la1RightOrg, null, la1RightRect, new Paint());
        canvas.drawBitmap(la1FrontOrg, null, la1FrontRect, new Paint());
        canvas.drawBitmap(la1LeftOrg, null, la1IzqRect, new Paint());
        canvas.drawBitmap(la1BackOrg, null, la1BackRect, new Paint());

        /* Prepare JACKET for original skin */
        Bitmap jacketTopOrg = Bitmap.createBitmap(original, 20, 32, 8, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketBottomOrg = Bitmap.createBitmap(original, 28, 32, 8, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap jacketRightOrg = Bitmap.createBitmap(original, 16, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketFrontOrg = Bitmap.createBitmap(original, 20, 36, 8, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketLeftOrg = Bitmap.createBitmap(original, 28, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketBackOrg = Bitmap.createBitmap(original, 32, 36, 8, 12).copy(Bitmap.Config.ARGB_8888, true);

        bodyTopRect = new Rect(378, 274, 732, 448);
        bodyBotRect = new Rect(921, 996, 1275, 1170);
        bodyRightRect = new Rect(194, 454, 372, 990);
        bodyFrontRect = new Rect(377, 454, 732, 990);
        bodyIzqRect = new Rect(737, 454, 915, 990);
        bodyBackRect = new Rect(921, 454, 1275, 990);

        canvas.drawBitmap(jacketTopOrg, null, bodyTopRect, new Paint());
        canvas.drawBitmap(jacketBottomOrg, null, bodyBotRect, new Paint());
        canvas.drawBitmap(jacketRightOrg, null, bodyRightRect, new Paint());
        canvas.drawBitmap(jacketFrontOrg, null, bodyFrontRect, new Paint());
        canvas.drawBitmap(jacketLeftOrg, null, bodyIzqRect, new Paint());
        canvas.drawBitmap(jacketBackOrg, null, bodyBackRect, new Paint());

        /* Draw LEFT ARM 2 on template */
        la1TopRect = new Rect(1834, 272, 2011, 450);
        la1BotRect = new Rect(1650, 994, 1828, 1172);
        la1RightRect = new Rect(1468, 456, 1645, 989);
        la1FrontRect = new Rect(1650, 456, 1828, 989);
        la1IzqRect = new Rect(1834, 456, 2011, 989);
        la1BackRect = new Rect(2016, 456, 2194, 989);

        canvas.drawBitmap(la2TopOrg, null, la1TopRect, new Paint());
        canvas.drawBitmap(la2BottomOrg, null, la1BotRect, new Paint());
        canvas.drawBitmap(la2RightOrg, null, la1RightRect, new Paint());
        canvas.drawBitmap(la2FrontOrg, null, la1FrontRect, new Paint());
        canvas.drawBitmap(la2LeftOrg, null, la1IzqRect, new Paint());
        canvas.drawBitmap(la2BackOrg, null, la1BackRect, new Paint());

        // Page two is appended before canvas moves to template3.
        if (images != null) {
            images.add(template2);
        }

        // From here on, draws land on template3.
        canvas = new Canvas(template3);

        /* Draw LEFT LEG on template */
        Rect ll1TopRect = new Rect(758, 245, 935, 422);
        Rect ll1BotRect = new Rect(575, 967, 752, 1144);
        Rect ll1RightRect = new Rect(391, 427, 569, 961);
        Rect ll1FrontRect = new Rect(575, 427, 752, 961);
        Rect ll1IzqRect = new Rect(758, 427, 935, 961);
        Rect ll1BackRect = new Rect(939, 427, 1118, 961);

        canvas.drawBitmap(ll1TopOrg, null, ll1TopRect, new Paint());
        canvas.drawBitmap(ll1BottomOrg, null, ll1BotRect, new Paint());
        canvas.drawBitmap(ll1RightOrg, null, ll1RightRect, new Paint());
        canvas.drawBitmap(ll1FrontOrg, null, ll1FrontRect, new Paint());
        canvas.drawBitmap(ll1LeftOrg, null, ll1IzqRect, new Paint());
        canvas.drawBitmap(ll1BackOrg, null, ll1BackRect, new Paint());

        /* Draw RIGHT LEG on template */
        Rect rl1TopRect = new Rect(1529, 245, 1707, 422);
        Rect rl1BotRect = new Rect(1713, 967, 1890, 1144);
        Rect rl1RightRect = new Rect(1347, 427, 1524, 961);
        Rect rl1FrontRect = new Rect(1529, 427, 1707, 961);
        Rect rl1IzqRect = new Rect(1713, 427, 1890, 961);
        Rect rl1BackRect = new Rect(1895, 427, 2073, 961);

        canvas.drawBitmap(rl1TopOrg, null, rl1TopRect, new Paint());
        canvas.drawBitmap(rl1BottomOrg, null, rl1BotRect, new Paint());
        canvas.drawBitmap(rl1RightOrg, null, rl1RightRect, new Paint());
        canvas.drawBitmap(rl1FrontOrg, null, rl1FrontRect, new Paint());
        canvas.drawBitmap(rl1LeftOrg, null, rl1IzqRect, new Paint());
        canvas.drawBitmap(rl1BackOrg, null, rl1BackRect, new Paint());

        /* Left leg overlay */
        Bitmap ll2TopOrg = Bitmap.createBitmap(original, 4, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2BottomOrg = Bitmap.createBitmap(original, 8, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ll2RightOrg = Bitmap.createBitmap(original, 0, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2FrontOrg = Bitmap.createBitmap(original, 4, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2LeftOrg = Bitmap.createBitmap(original, 8, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2BackOrg = Bitmap.createBitmap(original, 12, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        ll1TopRect = new Rect(758, 245, 935, 422);
        ll1BotRect = new Rect(575, 967, 752, 1144);
        ll1RightRect = new Rect(391, 427, 569, 961);
        ll1FrontRect = new Rect(575, 427, 752, 961);
        ll1IzqRect = new Rect(758, 427, 935, 961);
        ll1BackRect = new Rect(939, 427, 1118, 961);

        canvas.drawBitmap(ll2TopOrg, null, ll1TopRect, new Paint());
        canvas.drawBitmap(ll2BottomOrg, null, ll1BotRect, new Paint());
        canvas.drawBitmap(ll2RightOrg, null, ll1RightRect, new Paint());
        canvas.drawBitmap(ll2FrontOrg, null, ll1FrontRect, new Paint());
        canvas.drawBitmap(ll2LeftOrg, null, ll1IzqRect, new Paint());
        canvas.drawBitmap(ll2BackOrg, null, ll1BackRect, new Paint());

        /* Right leg overlay */
        Bitmap rl2TopOrg = Bitmap.createBitmap(original, 4, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2BottomOrg = Bitmap.createBitmap(original, 8, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap rl2RightOrg = Bitmap.createBitmap(original, 0, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2FrontOrg = Bitmap.createBitmap(original, 4, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2LeftOrg = Bitmap.createBitmap(original, 8, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2BackOrg = Bitmap.createBitmap(original, 12, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        rl1TopRect = new Rect(1529, 245, 1707, 422);
        rl1BotRect = new Rect(1713, 967, 1890, 1144);
        rl1RightRect = new Rect(1347, 427, 1524, 961);
        rl1FrontRect = new Rect(1529, 427, 1707, 961);
        rl1IzqRect = new Rect(1713, 427, 1890, 961);
        rl1BackRect = new Rect(1895, 427, 2073, 961);

        canvas.drawBitmap(rl2TopOrg, null, rl1TopRect, new Paint());
        canvas.drawBitmap(rl2BottomOrg, null, rl1BotRect, new Paint());
        canvas.drawBitmap(rl2RightOrg, null, rl1RightRect, new Paint());
        canvas.drawBitmap(rl2FrontOrg, null, rl1FrontRect, new Paint());
        canvas.drawBitmap(rl2LeftOrg, null, rl1IzqRect, new Paint());
        canvas.drawBitmap(rl2BackOrg, null, rl1BackRect, new Paint());

        // Page three is appended last, so the pages are ordered head and right arm, body and left
        // arm, then legs.
        if (images != null) {
            images.add(template3);
        }
        Log.e("", "");
    }
    /**
     * Composes six pages for size large, with one body part and its overlay per page. The order is
     * head with hat, right arm, body with jacket, left arm, left leg and right leg, appended in
     * that order.
     */
    private void loadOnCanvasTemplateLarge(Bitmap original) {
        /* Get template from assets */
        Bitmap template = getBitmapFromAsset(this, "template/xl/xl_1.png");
        template = addTransparentBackground(template);

        Bitmap template2 = getBitmapFromAsset(this, "template/xl/xl_2.png");
        template2 = addTransparentBackground(template2);

        Bitmap template3 = getBitmapFromAsset(this, "template/xl/xl_3.png");
        template3 = addTransparentBackground(template3);

        Bitmap template4 = getBitmapFromAsset(this, "template/xl/xl_4.png");
        template4 = addTransparentBackground(template4);

        Bitmap template5 = getBitmapFromAsset(this, "template/xl/xl_5.png");
        template5 = addTransparentBackground(template5);

        Bitmap template6 = getBitmapFromAsset(this, "template/xl/xl_6.png");
        template6 = addTransparentBackground(template6);

        /* Prepare HEAD for original skin */
        Bitmap headTopOrg = Bitmap.createBitmap(original, 8, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headBottomOrg = Bitmap.createBitmap(original, 16, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap headRightOrg = Bitmap.createBitmap(original, 0, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headFrontOrg = Bitmap.createBitmap(original, 8, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headLeftOrg = Bitmap.createBitmap(original, 16, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap headBackOrg = Bitmap.createBitmap(original, 24, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare RIGHT ARM for original skin */
        Bitmap ra1TopOrg = Bitmap.createBitmap(original, 44, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1BottomOrg = Bitmap.createBitmap(original, 48, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ra1RightOrg = Bitmap.createBitmap(original, 40, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1FrontOrg = Bitmap.createBitmap(original, 44, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1LeftOrg = Bitmap.createBitmap(original, 48, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra1BackOrg = Bitmap.createBitmap(original, 52, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare BODY for original skin */
        Bitmap bodyTopOrg = Bitmap.createBitmap(original, 20, 16, 8, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyBottomOrg = Bitmap.createBitmap(original, 28, 16, 8, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap bodyRightOrg = Bitmap.createBitmap(original, 16, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyFrontOrg = Bitmap.createBitmap(original, 20, 20, 8, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyLeftOrg = Bitmap.createBitmap(original, 28, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap bodyBackOrg = Bitmap.createBitmap(original, 32, 20, 8, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare LEFT ARM for original skin */
        Bitmap la1TopOrg = Bitmap.createBitmap(original, 36, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1BottomOrg = Bitmap.createBitmap(original, 40, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap la1RightOrg = Bitmap.createBitmap(original, 32, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1FrontOrg = Bitmap.createBitmap(original, 36, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1LeftOrg = Bitmap.createBitmap(original, 40, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la1BackOrg = Bitmap.createBitmap(original, 44, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare LEFT ARM 2 for original skin */
        Bitmap la2TopOrg = Bitmap.createBitmap(original, 52, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2BottomOrg = Bitmap.createBitmap(original, 56, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap la2RightOrg = Bitmap.createBitmap(original, 48, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2FrontOrg = Bitmap.createBitmap(original, 52, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2LeftOrg = Bitmap.createBitmap(original, 56, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap la2BackOrg = Bitmap.createBitmap(original, 60, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare LEFT LEG for original skin */
        Bitmap ll1TopOrg = Bitmap.createBitmap(original, 20, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1BottomOrg = Bitmap.createBitmap(original, 24, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ll1RightOrg = Bitmap.createBitmap(original, 16, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1FrontOrg = Bitmap.createBitmap(original, 20, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1LeftOrg = Bitmap.createBitmap(original, 24, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll1BackOrg = Bitmap.createBitmap(original, 28, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        /* Prepare RIGHT LEG for original skin */
        Bitmap rl1TopOrg = Bitmap.createBitmap(original, 4, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1BottomOrg = Bitmap.createBitmap(original, 8, 16, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap rl1RightOrg = Bitmap.createBitmap(original, 0, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1FrontOrg = Bitmap.createBitmap(original, 4, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1LeftOrg = Bitmap.createBitmap(original, 8, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl1BackOrg = Bitmap.createBitmap(original, 12, 20, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        // Declared without values and assigned per page. The ra1 variables are also reused below
        // as scratch rectangles for the left arm and both legs.
        Rect headTopRect;
        Rect headBotRect;
        Rect headRightRect;
        Rect headFrontRect;
        Rect headIzqRect;
        Rect headBackRect;

        Rect ra1TopRect;
        Rect ra1BotRect;
        Rect ra1RightRect;
        Rect ra1FrontRect;
        Rect ra1IzqRect;
        Rect ra1BackRect;

        Rect bodyTopRect;
        Rect bodyBotRect;
        Rect bodyRightRect;
        Rect bodyFrontRect;
        Rect bodyIzqRect;
        Rect bodyBackRect;

        /* Draw HEAD on template */

        headTopRect = new Rect(485, 256, 840, 611);
        headBotRect = new Rect(485, 976, 840, 1331);
        headRightRect = new Rect(125, 616, 480, 971);
        headFrontRect = new Rect(485, 616, 840, 971);
        headIzqRect = new Rect(845, 616, 1200, 971);
        headBackRect = new Rect(1205, 616, 1560, 971);

        // Wraps page one; canvas is reassigned to the next template before each later page is
        // drawn.
        Canvas canvas = new Canvas(template);

        canvas.drawBitmap(headTopOrg, null, headTopRect, new Paint());
        canvas.drawBitmap(headBottomOrg, null, headBotRect, new Paint());
        canvas.drawBitmap(headRightOrg, null, headRightRect, new Paint());
        canvas.drawBitmap(headFrontOrg, null, headFrontRect, new Paint());
        canvas.drawBitmap(headLeftOrg, null, headIzqRect, new Paint());
        canvas.drawBitmap(headBackOrg, null, headBackRect, new Paint());

        /* Prepare HAT for original skin */
        Bitmap hatTopOrg = Bitmap.createBitmap(original, 40, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatBottomOrg = Bitmap.createBitmap(original, 48, 0, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap hatRightOrg = Bitmap.createBitmap(original, 32, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatFrontOrg = Bitmap.createBitmap(original, 40, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatLeftOrg = Bitmap.createBitmap(original, 48, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap hatBackOrg = Bitmap.createBitmap(original, 56, 8, 8, 8).copy(Bitmap.Config.ARGB_8888, true);

        /* Draw HAT on template */
        headTopRect = new Rect(485, 256, 840, 611);
        headBotRect = new Rect(485, 976, 840, 1331);
        headRightRect = new Rect(125, 616, 480, 971);
        headFrontRect = new Rect(485, 616, 840, 971);
        headIzqRect = new Rect(845, 616, 1200, 971);
        headBackRect = new Rect(1205, 616, 1560, 971);

        canvas.drawBitmap(hatTopOrg, null, headTopRect, new Paint());
        canvas.drawBitmap(hatBottomOrg, null, headBotRect, new Paint());
        canvas.drawBitmap(hatRightOrg, null, headRightRect, new Paint());
        canvas.drawBitmap(hatFrontOrg, null, headFrontRect, new Paint());
        canvas.drawBitmap(hatLeftOrg, null, headIzqRect, new Paint());
        canvas.drawBitmap(hatBackOrg, null, headBackRect, new Paint());

        // Page one (head) is appended as soon as it is finished.
        if (images != null) {
            images.add(template);
        }

        canvas = new Canvas(template2);
        /* Draw RIGHT ARM on template */
        ra1TopRect = new Rect(642, 323, 819, 501);
        ra1BotRect = new Rect(825, 1045, 1002, 1223);
        ra1RightRect = new Rect(459, 506, 636, 1040);
        ra1FrontRect = new Rect(642, 506, 819, 1040);
        ra1IzqRect = new Rect(825, 506, 1002, 1040);
        ra1BackRect = new Rect(1008, 506, 1185, 1040);

        canvas.drawBitmap(ra1TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(ra1BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(ra1RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(ra1FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(ra1LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(ra1BackOrg, null, ra1BackRect, new Paint());

        /* Right arm overlay */

        Bitmap ra2TopOrg = Bitmap.createBitmap(original, 44, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2BottomOrg = Bitmap.createBitmap(original, 48, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ra2RightOrg = Bitmap.createBitmap(original, 40, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2FrontOrg = Bitmap.createBitmap(original, 44, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2LeftOrg = Bitmap.createBitmap(original, 48, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ra2BackOrg = Bitmap.createBitmap(original, 52, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        ra1TopRect = new Rect(642, 323, 819, 501);
        ra1BotRect = new Rect(825, 1045, 1002, 1223);
        ra1RightRect = new Rect(459, 506, 636, 1040);
        ra1FrontRect = new Rect(642, 506, 819, 1040);
        ra1IzqRect = new Rect(825, 506, 1002, 1040);
        ra1BackRect = new Rect(1008, 506, 1185, 1040);

        canvas.drawBitmap(ra2TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(ra2BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(ra2RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(ra2FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(ra2LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(ra2BackOrg, null, ra1BackRect, new Paint());


        // Page two (right arm) is appended.
        if (images != null) {
            images.add(template2);
        }


        canvas = new Canvas(template3);

        /* Draw BODY on template */
        bodyTopRect = new Rect(418, 309, 773, 483);
        bodyBotRect = new Rect(961, 1031, 1316, 1205);
        bodyRightRect = new Rect(235, 489, 413, 1025);
        bodyFrontRect = new Rect(418, 489, 773, 1025);
        bodyIzqRect = new Rect(778, 489, 956, 1025);
        bodyBackRect = new Rect(961, 489, 1316, 1025);

        canvas.drawBitmap(bodyTopOrg, null, bodyTopRect, new Paint());
        canvas.drawBitmap(bodyBottomOrg, null, bodyBotRect, new Paint());
        canvas.drawBitmap(bodyRightOrg, null, bodyRightRect, new Paint());
        canvas.drawBitmap(bodyFrontOrg, null, bodyFrontRect, new Paint());
        canvas.drawBitmap(bodyLeftOrg, null, bodyIzqRect, new Paint());
        canvas.drawBitmap(bodyBackOrg, null, bodyBackRect, new Paint());


        /* Prepare JACKET for original skin */
        Bitmap jacketTopOrg = Bitmap.createBitmap(original, 20, 32, 8, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketBottomOrg = Bitmap.createBitmap(original, 28, 32, 8, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap jacketRightOrg = Bitmap.createBitmap(original, 16, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketFrontOrg = Bitmap.createBitmap(original, 20, 36, 8, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketLeftOrg = Bitmap.createBitmap(original, 28, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap jacketBackOrg = Bitmap.createBitmap(original, 32, 36, 8, 12).copy(Bitmap.Config.ARGB_8888, true);

        bodyTopRect = new Rect(418, 309, 773, 483);
        bodyBotRect = new Rect(961, 1031, 1316, 1205);
        bodyRightRect = new Rect(235, 489, 413, 1025);
        bodyFrontRect = new Rect(418, 489, 773, 1025);
        bodyIzqRect = new Rect(778, 489, 956, 1025);
        bodyBackRect = new Rect(961, 489, 1316, 1025);

        canvas.drawBitmap(jacketTopOrg, null, bodyTopRect, new Paint());
        canvas.drawBitmap(jacketBottomOrg, null, bodyBotRect, new Paint());
        canvas.drawBitmap(jacketRightOrg, null, bodyRightRect, new Paint());
        canvas.drawBitmap(jacketFrontOrg, null, bodyFrontRect, new Paint());
        canvas.drawBitmap(jacketLeftOrg, null, bodyIzqRect, new Paint());
        canvas.drawBitmap(jacketBackOrg, null, bodyBackRect, new Paint());


        // Page three (body) is appended before the left arm page starts.
        if (images != null) {
            images.add(template3);
        }

        /* Draw LEFT ARM on template */

        canvas = new Canvas(template4);

        // The left arm page reuses the ra1 variables with new values for template4. The top sits
        // above the left-side column (783) and the bottom below the front column (601).
        ra1TopRect = new Rect(783, 298, 961, 476);
        ra1BotRect = new Rect(601, 1020, 778, 1198);
        ra1RightRect = new Rect(418, 481, 595, 1015);
        ra1FrontRect = new Rect(601, 481, 778, 1015);
        ra1IzqRect = new Rect(783, 481, 961, 1015);
        ra1BackRect = new Rect(966, 481, 1144, 1015);

        canvas.drawBitmap(la1TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(la1BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(la1RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(la1FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(la1LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(la1BackOrg, null, ra1BackRect, new Paint());

        // Rebuilt with identical values so the left arm overlay covers its base faces.
        ra1TopRect = new Rect(783, 298, 961, 476);
        ra1BotRect = new Rect(601, 1020, 778, 1198);
        ra1RightRect = new Rect(418, 481, 595, 1015);
        ra1FrontRect = new Rect(601, 481, 778, 1015);
        ra1IzqRect = new Rect(783, 481, 961, 1015);
        ra1BackRect = new Rect(966, 481, 1144, 1015);

        canvas.drawBitmap(la2TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(la2BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(la2RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(la2FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(la2LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(la2BackOrg, null, ra1BackRect, new Paint());

        // Page four (left arm) is appended.
        if (images != null) {
            images.add(template4);
        }

        /* Draw LEFT LEG on template */

        canvas = new Canvas(template5);

        // The left leg page on template5, again reusing the ra1 variables for its six faces.
        ra1TopRect = new Rect(861, 254, 1038, 431);
        ra1BotRect = new Rect(678, 976, 855, 1153);
        ra1RightRect = new Rect(495, 436, 672, 970);
        ra1FrontRect = new Rect(678, 436, 855, 970);
        ra1IzqRect = new Rect(861, 436, 1038, 970);
        ra1BackRect = new Rect(1044, 436, 1221, 970);

        canvas.drawBitmap(ll1TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(ll1BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(ll1RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(ll1FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(ll1LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(ll1BackOrg, null, ra1BackRect, new Paint());

        // Left leg overlay regions, 16 columns to the left of the base left leg.
        Bitmap ll2TopOrg = Bitmap.createBitmap(original, 4, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2BottomOrg = Bitmap.createBitmap(original, 8, 48, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap ll2RightOrg = Bitmap.createBitmap(original, 0, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2FrontOrg = Bitmap.createBitmap(original, 4, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2LeftOrg = Bitmap.createBitmap(original, 8, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap ll2BackOrg = Bitmap.createBitmap(original, 12, 52, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        ra1TopRect = new Rect(861, 254, 1038, 431);
        ra1BotRect = new Rect(678, 976, 855, 1153);
        ra1RightRect = new Rect(495, 436, 672, 970);
        ra1FrontRect = new Rect(678, 436, 855, 970);
        ra1IzqRect = new Rect(861, 436, 1038, 970);
        ra1BackRect = new Rect(1044, 436, 1221, 970);

        canvas.drawBitmap(ll2TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(ll2BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(ll2RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(ll2FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(ll2LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(ll2BackOrg, null, ra1BackRect, new Paint());

        // Page five (left leg) is appended.
        if (images != null) {
            images.add(template5);
        }

        /* Draw RIGHT LEG on template */

        canvas = new Canvas(template6);

        // The right leg page on template6; here the bottom sits under the left-side column (745).
        ra1TopRect = new Rect(562, 251, 739, 429);
        ra1BotRect = new Rect(745, 973, 922, 1151);
        ra1RightRect = new Rect(379, 434, 556, 968);
        ra1FrontRect = new Rect(562, 434, 739, 968);
        ra1IzqRect = new Rect(745, 434, 922, 968);
        ra1BackRect = new Rect(928, 434, 1105, 968);

        canvas.drawBitmap(rl1TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(rl1BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(rl1RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(rl1FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(rl1LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(rl1BackOrg, null, ra1BackRect, new Paint());

        // Right leg overlay regions, 16 rows below the base right leg.
        Bitmap rl2TopOrg = Bitmap.createBitmap(original, 4, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2BottomOrg = Bitmap.createBitmap(original, 8, 32, 4, 4).copy(Bitmap.Config.ARGB_8888, true);

        Bitmap rl2RightOrg = Bitmap.createBitmap(original, 0, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2FrontOrg = Bitmap.createBitmap(original, 4, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2LeftOrg = Bitmap.createBitmap(original, 8, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);
        Bitmap rl2BackOrg = Bitmap.createBitmap(original, 12, 36, 4, 12).copy(Bitmap.Config.ARGB_8888, true);

        ra1TopRect = new Rect(562, 251, 739, 429);
        ra1BotRect = new Rect(745, 973, 922, 1151);
        ra1RightRect = new Rect(379, 434, 556, 968);
        ra1FrontRect = new Rect(562, 434, 739, 968);
        ra1IzqRect = new Rect(745, 434, 922, 968);
        ra1BackRect = new Rect(928, 434, 1105, 968);

        canvas.drawBitmap(rl2TopOrg, null, ra1TopRect, new Paint());
        canvas.drawBitmap(rl2BottomOrg, null, ra1BotRect, new Paint());
        canvas.drawBitmap(rl2RightOrg, null, ra1RightRect, new Paint());
        canvas.drawBitmap(rl2FrontOrg, null, ra1FrontRect, new Paint());
        canvas.drawBitmap(rl2LeftOrg, null, ra1IzqRect, new Paint());
        canvas.drawBitmap(rl2BackOrg, null, ra1BackRect, new Paint());

        // The sixth and last page is appended; with six pages, doPhotoPrint presets landscape
        // media.
        if (images != null) {
            images.add(template6);
        }


        Log.e("", "");
    }

    /**
     * Load bitmap from asset
     */
    public static Bitmap getBitmapFromAsset(Context context, String filePath) {
        // Opens the path relative to the app's assets folder and decodes it. The stream is closed
        // in finally whenever it was opened, and errors while closing are ignored.
        AssetManager assetManager = context.getAssets();

        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(filePath);
            bitmap = BitmapFactory.decodeStream(istr);

        } catch (IOException e) {
        } finally {
            if (istr != null) {
                try {
                    istr.close();
                } catch (IOException e) {
                }
            }
        }
        // Returns a mutable ARGB_8888 copy, since a plain decodeStream result is immutable and
        // Canvas only draws into mutable bitmaps.
        return bitmap.copy(Bitmap.Config.ARGB_8888, true);
    }

    /**
     * Requests a banner for the adView in the current layout, built with the Google Mobile Ads
     * AdRequest builder.
     */
    public void initializeBanner() {
        AdView bannerAdView = (AdView) findViewById(R.id.adView);
        // Devices matching the listed hashed ids receive test ads; requests from other devices are
        // unchanged.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("763A75F6927FF8C236713A8480D283AA")
                .addTestDevice("ED51761DCC5550BA5A2921E46A696704")

                .build();
        bannerAdView.loadAd(adRequest);
    }

    @Override
    protected int getLayoutId() {
        // The papercraft build flavor gets its own layout and every other flavor uses
        // activity_print. Both layouts need the views that initView and ButterKnife look up.
        return BuildConfig.FLAVOR.equals("papercraft") ? R.layout.paper_activity_print : R.layout.activity_print;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {

        // Releases the billing processor before teardown; the null check covers an activity
        // destroyed before initializeInApp ran.
        if (billingProcessor != null)
            billingProcessor.release();

        super.onDestroy();
    }

    /**
     * Left empty, so the system back key does nothing on this screen; the ll_back view's finish()
     * is the way out.
     */
    @Override
    public void onBackPressed() {
    }

    /**
     * The presenter's loading hooks have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Paper methods
     */
    @Override
    public Bitmap getImage(int pageNumber) {
        // Serves pages for printing. pageNumber is a zero-based index into images and must be
        // below images.size(), or ArrayList throws IndexOutOfBoundsException.
        return images.get(pageNumber);
    }

    /**
     * InAppManager system
     */
    @Override
    public void buyProduct(String type, String id) {
        // type is ignored, and id is the product purchased through billingProcessor with this
        // activity as host. The result comes back through onProductPurchased or onBillingError.
        billingProcessor.purchase(this, id);
    }

    @Override
    public void onProductPurchased(@NonNull String productId, @Nullable TransactionDetails details) {
        // Matches by substring against the full_version resource text and is checked first. A
        // full-version purchase therefore sets both the fullversion and noads flags, while a
        // product matching only noAds sets just noads.
        if (productId.contains(fullversion)) {
            sharedPreferencesControl.setInt(MainActivity.KeyMap.fullversion.getValue(), MainActivity.KeyMap.fullversion.getValue(), 1);
            sharedPreferencesControl.setInt(MainActivity.KeyMap.noads.getValue(), MainActivity.KeyMap.noads.getValue(), 1);
            Toast.makeText(this, getResources().getString(R.string.avise_if_alreyady_remove_ads), Toast.LENGTH_SHORT).show();
            // After the flags are stored, LoadingActivity is started, and it sees the new values;
            // this activity is not finished here.
            Intent i = new Intent(this, LoadingActivity.class);
            this.startActivity(i);
        } else if (productId.contains(noAds)) {
            sharedPreferencesControl.setInt(MainActivity.KeyMap.noads.getValue(), MainActivity.KeyMap.noads.getValue(), 1);
            Toast.makeText(this, getResources().getString(R.string.avise_if_alreyady_remove_ads), Toast.LENGTH_SHORT).show();
            Intent i = new Intent(this, LoadingActivity.class);
            this.startActivity(i);
        }
    }

    /**
     * No handling; restoring past purchases here changes no flags.
     */
    @Override
    public void onPurchaseHistoryRestored() {

    }

    /**
     * No handling; a failed or cancelled purchase leaves both flags as they were and shows
     * nothing.
     */
    @Override
    public void onBillingError(int errorCode, @Nullable Throwable error) {

    }

    /**
     * No handling; buyProduct does not wait for this callback before calling purchase.
     */
    @Override
    public void onBillingInitialized() {

    }


}
