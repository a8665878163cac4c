/*
 * Dialog that exports the current skin in one of three ways: it opens the skin's page in a
 * browser, writes the bitmap as the mobile game's custom skin PNG and launches the game, or saves
 * a timestamped PNG under Pictures and opens the image gallery. Button clicks go to the injected
 * presenter, which calls back into this class's View methods. The export methods use skinEntity
 * and mainBitmap, which are only filled by showLoading from the host activity, so showLoading has
 * to run before any export. Each export also adds one to the skin's download count and saves it,
 * finishing the whole task if the session token is invalid.
 */
package com.jallerix.appskinsgirlsminecraft.view.dialog.export;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseDialogFragment;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.ExportSkinPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.AdMob;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.parse.ParseException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class ExportSkinDialog extends BaseDialogFragment implements ExportSkinPresenter.View {

    /**
     * While 0, each of the three exports shows an interstitial ad; nothing in this class assigns
     * any other value.
     */
    int fullversion = 0;

    @BindString(R.string.app_name)
    String appName;

    @BindString(R.string.minecraft_net_url)
    String minecraftURL;

    @BindString(R.string.export_gallery_title)
    String exportGalleryTitle;

    @BindString(R.string.export_gallery_messasge)
    String exportGalleryMessage;

    @BindString(R.string.open)
    String open;

    @BindString(R.string.cancel)
    String cancel;

    @BindView(R.id.btn_export_mcnet)
    ButtonPlus btnExportMCNET;
    @BindView(R.id.btn_export_mcpe)
    ButtonPlus btnExportMCPE;
    @BindView(R.id.btn_export_gallery)
    ButtonPlus btnExportGallery;
    @BindView(R.id.btn_export_cancel)
    ButtonPlus btnExportCancel;

    @Inject ExportSkinPresenter presenter;

    SkinEntity skinEntity;
    Bitmap mainBitmap;


    /**
     * Casts the host activity, so a host that doesn't implement SkinManagerInterface throws
     * ClassCastException here; getSkinBitmap relies on the same cast.
     */
    private SkinEntity getSkinEnity(){

        SkinManagerInterface skinManagerInterface = (SkinManagerInterface) getActivity();
        return skinManagerInterface.getSkinEntityDetails();
    }

    private Bitmap getSkinBitmap(){
        SkinManagerInterface skinManagerInterface = (SkinManagerInterface) getActivity();
        return skinManagerInterface.getSkinBitmap();
    }


    /**
     * Order matters: the presenter field stays null until injection, and it needs its view set
     * before initialize can call back into this dialog.
     */
    @Override protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        initializeDagger();
        initializePresenter();
        presenter.initialize();
    }

    @Override protected int getLayoutResID() {
        return R.layout.dialog_export_skin;
    }

    private void initializeDagger() {
        SkinsApplication app = (SkinsApplication) getActivity().getApplication();
        app.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    @OnClick(R.id.btn_export_mcnet)
    void onClickExportMCNET(){
        presenter.onClickExportMCNET();
    }

    @OnClick(R.id.btn_export_mcpe)
    void onClickExportMCPE(){
        presenter.onClickExportMCPE();
    }

    @OnClick(R.id.btn_export_gallery)
    void onClickExportGalley(){
        presenter.onClickExportGalery();
    }

    @OnClick(R.id.btn_export_cancel)
    void onClickExportCancel(){
        presenter.onClickCancel();
    }

    /**
     * Caches the host's current skin and bitmap; the export methods read these fields rather than
     * asking the host again.
     */
    @Override public void showLoading() {

        skinEntity = getSkinEnity();
        mainBitmap = getSkinBitmap();

    }

    @Override public void hideLoading() {

    }


    /**
     * Saves the incremented count before anything else, so a failed save still goes on to the ad
     * and the browser.
     */
    @Override public void exportMCNET() {

        try {
            skinEntity.setDownloads(skinEntity.getDownloads()+1);
            skinEntity.save();
        }catch (ParseException e){
            // error code 209: the session is no longer valid, close the app
            if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                // finishAffinity only exists from API 16, hence the version guard; on older
                // devices the invalid session is ignored.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getActivity().finishAffinity();
                }
            }

        }

        if (fullversion == 0) {
            AdMob adMob = new AdMob();
            adMob.launchInterstitial(getContext());
            adMob.loadInterstitial();
            adMob.showAdInterstitial();
        }

        // Plain concatenation of the URL resource and the skin's code, so the resource must end
        // exactly where the code begins; the entity is fetched fresh here, not taken from
        // skinEntity.
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(minecraftURL+ getSkinEnity().getURLChar()));
        startActivity(browserIntent);
    }

    /**
     * The annotation is needed because finishAffinity below is called without a version check.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override public void exportMCPE() {

        try {
            // Builds the path from the external storage root, not from a public media directory.
            File folder = new File(Environment.getExternalStorageDirectory()+"/games/com.mojang/minecraftpe/");
            if (!folder.exists()) {
                folder.mkdirs();
            }

            // The game reads the custom skin from this fixed file name
            File file = new File(folder, "custom.png");

            // replace any previous custom skin
            if(file.exists()){
                file.delete();
            }

            // A failure while writing is only printed, and the count update and game launch below
            // still run.
            OutputStream outputStream = new FileOutputStream(file);
            mainBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // The save comes before the launch in the same try, so a failed save means the game is
            // never started.
            skinEntity.setDownloads(skinEntity.getDownloads() + 1);
            skinEntity.save();
            // getLaunchIntentForPackage returns null when the game isn't installed; whatever the
            // launch then throws is caught and dropped by the empty catch below.
            Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.mojang.minecraftpe");
            getActivity().startActivity(launchIntent);
        }catch (ParseException e){
            if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                getActivity().finishAffinity();
            }
        }catch (Exception e){
        }

        // Unlike the other two exports, here the ad is requested after the launch intent has been
        // sent.
        if (fullversion == 0) {
            AdMob adMob = new AdMob();
            adMob.launchInterstitial(getContext());
            adMob.loadInterstitial();
            adMob.showAdInterstitial();
        }
    }

    /**
     * Shows the ad first, then writes the file, updates the count and opens the gallery, in that
     * order.
     */
    @Override public void exportGalery() {
        // add ad mob for export GALLERY
        if(fullversion == 0){
            AdMob adMob = new AdMob();
            adMob.launchInterstitial(getContext());
            adMob.loadInterstitial();
            adMob.showAdInterstitial();
        }

        try {
            // Create date time to avoid overwrite
            Date currentTime = Calendar.getInstance().getTime();
            // Minute resolution with the default locale's month name, so two exports in the same
            // minute share a name and the second replaces the first.
            SimpleDateFormat s = new SimpleDateFormat("yyyy_MMM_dd_HH_mm");
            String format = s.format(currentTime);

            // Folder named after the app inside the public Pictures directory, created with any
            // missing parents.
            File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "/" + appName );
            if (!folder.exists()) {
                folder.mkdirs();
            }

            // Create a path where we will place our images timestamp to avoid overwrite
            File file = new File(folder, "IMG_"+ format+".png");

            OutputStream outputStream = new FileOutputStream(file);
            mainBitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();

        } catch (Exception e) {
            e.printStackTrace();
        }

        try{
            skinEntity.setDownloads(skinEntity.getDownloads()+ 1);
            skinEntity.save();
        }catch (ParseException e){
            if (e.getCode() == ParseException.INVALID_SESSION_TOKEN) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    getActivity().finishAffinity();
                }
            }
        }catch (Exception e){

        }

        // Opens the media store's external images collection; the new file is not scanned here, so
        // it may not show up in it right away.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("content://media/external/images/media"));
        getActivity().startActivity(intent);
    }

    /**
     * Only closes the dialog; the download count is not touched.
     */
    @Override public void cancel() {
        dismiss();
    }
}
