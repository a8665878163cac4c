/*
 * A Fragment for saving the activity's current skin. onPrepareFragment injects and binds the
 * presenter, then calls presenter.initialize, which leads back into this view's methods such as
 * showLoading. Each click goes to the presenter, which calls back one View method such as save,
 * share, export or onCompleteSave. skinBitmap and skinEntity are set in showLoading, and save,
 * share and shareImage all depend on them. Two layout groups, the main menu and the save form, are
 * swapped by saveMenu and onCompleteSave, so only one shows at a time.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseFragment;
import com.jallerix.appskinsgirlsminecraft.view.dialog.export.ExportSkinDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.purchase.FullVersionPurchaseDialog;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.inter.SkinManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinSavePresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.EditTextPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.parse.ParseUser;

import org.rajawali3d.view.SurfaceView;

import javax.inject.Inject;

/**
 * Save screen for the current skin of the activity (SkinManagerInterface): saves it with a name
 * and description, shares, exports, and offers the purchases. Nothing renders in the 3D view, so
 * the skin image is shown over it.
 */
public class SkinSaveFragment extends BaseFragment implements SkinSavePresenter.View {

    /**
     * Set by Dagger in initializeDagger; it is null before then, so no presenter call may come
     * earlier in onPrepareFragment.
     */
    @Inject
    SkinSavePresenter presenter;

    @BindView(R.id.rajwali_surface_dialog)
    SurfaceView surfaceView;
    @BindView(R.id.ll_save)
    LinearLayout llSave;
    @BindView(R.id.ll_main_menu)
    LinearLayout llMainMenu;
    @BindView(R.id.ll_save_text)
    LinearLayout llSaveText;
    @BindView(R.id.ll_saved)
    LinearLayout llSaved;
    @BindView(R.id.ll_menu_main)
    LinearLayout llMenuMain;
    @BindView(R.id.ll_menu_save)
    LinearLayout llMenuSave;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.content_frame)
    FrameLayout frameLayout;
    @BindView(R.id.et_name)
    EditTextPlus etName;
    @BindView(R.id.et_description)
    EditTextPlus etDescription;
    @BindView(R.id.btn_get_view)
    Button btnView;
    @BindView(R.id.btn_close_ads)
    ImageButton btnCloseAds;
    @BindView(R.id.ll_main)
    RelativeLayout llMain;
    @BindView(R.id.pb_save)
    ProgressBar progressBar;

    @BindString(R.string.app_name)
    String appName;
    /**
     * Despite the name, this is used both as the description of the image stored in the media
     * store and as the text sent with the share.
     */
    @BindString(R.string.store_picture_message)
    String STORE_URL;
    @BindString(R.string.export_title)
    String exportTitle;
    @BindString(R.string.export_message)
    String exportMessage;
    @BindString(R.string.export_mcpe)
    String exportMCPE;
    @BindString(R.string.export_gallery)
    String exportGallery;
    @BindString(R.string.export_gallery_title)
    String exportGalleryTitle;
    @BindString(R.string.export_gallery_messasge)
    String exportGalleryMessage;
    @BindString(R.string.open)
    String open;
    @BindString(R.string.ok)
    String ok;
    @BindString(R.string.skin_save_share_community_title)
    String communityTitle;
    @BindString(R.string.skin_save_share_community_message)
    String communityMessage;
    @BindString(R.string.export_mcnet)
    String exportMCNET;
    @BindString(R.string.cancel)
    String cancel;
    @BindString(R.string.minecraft_net_url)
    String minecraftURL;
    @BindString(R.string.comment_error_0)
    String commentSomething;

    /**
     * This is looked up by hand in onPrepareFragment rather than bound, and it must exist before
     * presenter.initialize reaches showLoading.
     */
    ImageView ivSkin;
    Bitmap skinBitmap;
    /**
     * This holds one entity per screen: showLoading creates it, and every later save, including
     * the one from share, fills in and saves that same object.
     */
    SkinEntity skinEntity;

    @Override
    protected int getLayoutResID() {
        return R.layout.fragment_skin_save;
    }

    /**
     * Dagger must inject the presenter before setView; presenter.initialize runs last and loads the
     * skin through showLoading.
     */
    @Override
    protected void onPrepareFragment(@NonNull View view) {
        super.onPrepareFragment(view);
        ivSkin = (ImageView) view.findViewById(R.id.iv_skin_save);
        // The order matters: injection fills presenter, setView hands it this view, and only then
        // may initialize call back into the view.
        initializeDagger();
        initializePresenter();
        // This runs before initialize, so the close-ads button is already hidden when the screen
        // first shows.
        validatePurchase();
        presenter.initialize();
    }

    private void initializeDagger() {
        SkinsApplication application = ((SkinsApplication) getActivity().getApplication());
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    /**
     * With ads removed (noads stored as 1) the close-ads button is hidden.
     */
    private void validatePurchase() {
        SharedPreferencesControl sharedPreferencesControl = new SharedPreferencesControl(getContext());
        if (sharedPreferencesControl.getInt(MainActivity.KeyMap.noads.getValue(), MainActivity.KeyMap.noads.getValue()) == 1) {
            btnCloseAds.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ll_save)
    void onClickSaveMenu() {
        presenter.onClickSaveMenu();
    }

    @OnClick(R.id.ll_back)
    void onClickBack() {
        presenter.onClickBack();
    }

    @OnClick(R.id.btn_close_ads)
    void onClickCloseAds() {
        presenter.onClickCloseAds();
    }

    @OnClick(R.id.ll_export)
    void onClickExport() {
        presenter.onClickExport();
    }

    @OnClick(R.id.ll_share)
    void onClickShare() {
        presenter.onClickShare();
    }

    @OnClick(R.id.ll_full_version)
    void onClickFullVersion() {
        presenter.onClickFullVersion();
    }

    @OnClick(R.id.ll_more_apps)
    void onClickMoreApp() {
        presenter.onClickMoreApp();
    }

    @OnClick(R.id.ll_save_final)
    void onClickSaveFinal() {
        presenter.onClickSave();
    }

    /**
     * Shows the activity's current skin 8 times bigger without smoothing and starts a new skin
     * entity for it; a second save updates the same entity.
     */
    @Override
    public void showLoading() {
        // The cast needs the host activity to implement SkinManagerInterface, or it throws
        // ClassCastException here.
        skinBitmap = ((SkinManagerInterface) getActivity()).getSkinBitmap();
        // The skin is scaled by a whole factor with filtering off, so each skin pixel becomes a
        // sharp 8×8 block; for example, a 64×64 skin is shown at 512×512.
        ivSkin.setImageBitmap(Bitmap.createScaledBitmap(skinBitmap, skinBitmap.getWidth() * 8,
                skinBitmap.getHeight() * 8, false));
        // The drawing cache is switched on here so that save can later take the frame's rendered
        // image from getDrawingCache as the preview.
        frameLayout.setDrawingCacheEnabled(true);
        skinEntity = new SkinEntity();
    }

    @Override
    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * An empty name is refused with a message. The preview is what the skin frame shows.
     */
    @Override
    public void save() {
        // A missing name stops the save before the progress bar shows or anything reaches the
        // presenter.
        if (etName.getText().toString().isEmpty()) {
            Toast.makeText(getContext(), commentSomething, Toast.LENGTH_SHORT).show();
            return;
        }
        // The preview is taken from the frame's drawing cache, which was enabled in showLoading.
        Bitmap preview = Bitmap.createBitmap(frameLayout.getDrawingCache());
        skinEntity.setName(etName.getText().toString());
        skinEntity.setSkinDescription(etDescription.getText().toString());
        // The cast needs the current Parse user to be a UserEntity instance.
        skinEntity.setAuthor((UserEntity) ParseUser.getCurrentUser());
        // Visibility is kept as the string "NO", not as a boolean.
        skinEntity.setHidden("NO");
        // The bar stays visible until onCompleteSave or hideLoading hides it again.
        progressBar.setVisibility(View.VISIBLE);
        // The presenter receives the filled entity together with the raw skin, its preview and the
        // activity.
        presenter.saveSkin(skinEntity, skinBitmap, preview, getActivity());
    }

    @Override
    public void export() {
        ExportSkinDialog exportSkinDialog = new ExportSkinDialog();
        // The dialog is shown with an empty tag, so nothing can look it up by tag later.
        exportSkinDialog.show(getFragmentManager().beginTransaction(), "");
    }

    @Override
    public void saveMenu() {
        llMenuMain.setVisibility(View.GONE);
        llMenuSave.setVisibility(View.VISIBLE);
    }

    @Override
    public void back() {
        // popBackStack is queued rather than run at once, so this fragment is still attached when
        // back returns.
        getFragmentManager().popBackStack();
    }

    /**
     * OK marks the skin as shared with the community and saves it; either answer then opens the
     * share chooser with the skin image.
     */
    @Override
    public void share() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(communityTitle);
        builder.setMessage(communityMessage);
        builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The flag is set before save so it is stored with the skin. If the name is empty,
                // save returns early with its toast, but shareImage below still runs.
                skinEntity.setCommunityShared("YES");
                save();
                shareImage();
            }
        });
        builder.setNegativeButton(cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                shareImage();
            }
        });
        builder.show();
    }

    private void shareImage() {
        // The unscaled skin is inserted into the device's media store with the app name as its
        // title, and the returned content URI string is what the share intent streams.
        String path = MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), skinBitmap, appName, STORE_URL);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        // The media store entry, not a file path, is passed as the stream, so the receiving app
        // reads it through the content resolver.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(path));
        intent.putExtra(Intent.EXTRA_TEXT, STORE_URL);
        // The chooser lets the user pick a target app and is titled with the app name.
        startActivity(Intent.createChooser(intent, appName));
    }

    @Override
    public void fullVersion() {
        FullVersionPurchaseDialog fullVersionPurchaseDialog = new FullVersionPurchaseDialog();
        fullVersionPurchaseDialog.show(getFragmentManager().beginTransaction(), "");
    }

    @Override
    public void moreApp() {
        FragmentTransaction fragmentTransaction = getFragmentManager().beginTransaction();
        // This replaces the activity's whole content area rather than a container inside this
        // fragment, and adding to the back stack lets back return here.
        fragmentTransaction.replace(android.R.id.content, new MoreAppsFragment());
        fragmentTransaction.addToBackStack("MoreAppsFragment");
        fragmentTransaction.commit();
    }

    /**
     * Back to the main menu, with the save button showing the saved state.
     */
    @Override
    public void onCompleteSave() {
        // After a save finishes, the form is hidden, the main menu comes back, and its save entry
        // switches from its label to the saved state.
        progressBar.setVisibility(View.GONE);
        llMenuSave.setVisibility(View.GONE);
        llMenuMain.setVisibility(View.VISIBLE);
        llSaveText.setVisibility(View.GONE);
        llSaved.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeAds() {
        InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
        // The purchase runs through the host activity, which must implement InAppManagerInterface;
        // the product is named by the non_consumable and noads key values.
        inAppManagerInterface.buyProduct(MainActivity.KeyMap.non_consumable.getValue(), MainActivity.KeyMap.noads.getValue());
    }
}
