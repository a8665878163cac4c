/*
 * Runs the settings screen: feedback, share, privacy policy, back and purchase buttons, plus a
 * label that shows which purchase tier is active. Setup happens in onPrepareFragment, which
 * injects the presenter, attaches this fragment to it as its view, opens shared preferences,
 * applies the stored purchase state to the layout, and only then starts the presenter. Purchase
 * and navigation clicks go through the presenter, which calls back into buyNoAds, buyFullversion,
 * closeAds or back. The purchase callbacks hand a product request to the hosting activity, which
 * must implement InAppManagerInterface or the cast fails.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.kissrater.KissRateFeedbackActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.base.view.BaseFragment;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SettingsPresenter;
import com.jallerix.appskinsgirlsminecraft.view.util.ButtonPlus;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

import javax.inject.Inject;

public class SettingsFragment extends BaseFragment implements SettingsPresenter.View {
    String TAG = "SettingsFragment";

    enum KeyMap {
        fullversion("fullversion"),
        noads("noads"),
        consumable("consumable"),
        non_consumable("non_consumable"),
        subscription("subscription");


        private String value;

        private KeyMap(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

    @Inject
    SettingsPresenter presenter;

    @BindView(R.id.btn_feedback)
    ButtonPlus btnFeedback;

    @BindView(R.id.btn_share)
    ButtonPlus btnShare;

    @BindView(R.id.btn_no_ads)
    ButtonPlus btnNoAds;

    @BindView(R.id.btn_fullversion)
    ButtonPlus btnFullversion;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.btn_close_ads)
    ImageButton btnCloseAds;

    @BindView(R.id.ll_main)
    LinearLayout llMain;
    Bitmap mainBitmap;

    /**
     * Purchase flags read in validatePurchase; a stored value of 1 counts as bought, any other
     * value as not bought.
     */
    int noAds;
    int fullversion;

    @BindView(R.id.tv_version)
    TextViewPlus tvVersion;

    @BindString(R.string.setting_version_basic)
    String basicVersion;

    @BindString(R.string.setting_fullversion)
    String fullVersion;

    @BindString(R.string.setting_version_no_ads)
    String noAdsVersion;

    @BindView(R.id.ll_privacy)
    LinearLayout ll_privacy;

    SharedPreferencesControl sharedPreferencesControl;

    @OnClick(R.id.ll_privacy)
    void onClickPrivacy() {
        // The URL comes from a string resource; startActivity throws ActivityNotFoundException if
        // no installed app can view it.
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url)));
        startActivity(i);
    }

    @OnClick(R.id.btn_no_ads)
    void onClickNoAds() {
        presenter.onNoAdsClick();
    }

    @OnClick(R.id.btn_fullversion)
    void onClickFullversion() {
        presenter.onFullversionClick();
    }

    @OnClick(R.id.ll_back)
    void onClickBack() {
        presenter.onClickBack();
    }

    @OnClick(R.id.btn_close_ads)
    void onClickCloseAds() {
        presenter.onClickCloseAds();
    }

    @OnClick(R.id.btn_feedback)
    void onClickFeedback() {
        Intent intent = new Intent(getActivity(), KissRateFeedbackActivity.class);
        // 999 is the request code that the feedback activity's result carries back to this
        // fragment.
        startActivityForResult(intent, 999);
    }

    @OnClick(R.id.btn_share)
    void onClickShare() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TITLE, getString(R.string.shareUsing));
        // Appends a Play Store link built from the host package name, so each build shares its own
        // listing; this needs getActivity() to be non-null, which holds while the fragment is
        // attached.
        sendIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.settingsShareText) + " https://play.google.com/store/apps/details?id=" + getActivity().getPackageName());
        sendIntent.setType("text/plain");
        startActivity(Intent.createChooser(sendIntent, getString(R.string.shareUsing)));
    }

    @Override
    protected void onPrepareFragment(@NonNull View view) {
        // Order matters: the presenter field is empty until injection, setView must come before
        // initialize so callbacks have a view, and preferences must exist before validatePurchase
        // reads them.
        super.onPrepareFragment(view);
        initializeDagger();
        initializePresenter();
        initializeShared();
        validatePurchase();
        presenter.initialize();
    }

    private void initializeDagger() {
        // Casts the application to SkinsApplication to reach its component; this works only while
        // the fragment is attached to an activity.
        SkinsApplication application = (SkinsApplication) getActivity().getApplication();
        application.getMainComponent().inject(this);
    }

    private void initializePresenter() {
        presenter.setView(this);
    }

    private void initializeShared() {
        sharedPreferencesControl = new SharedPreferencesControl(getContext());
    }

    private void validatePurchase() {
        this.noAds = sharedPreferencesControl.getInt(MainActivity.KeyMap.noads.getValue(), MainActivity.KeyMap.noads.getValue());
        this.fullversion = sharedPreferencesControl.getInt(MainActivity.KeyMap.fullversion.getValue(), MainActivity.KeyMap.fullversion.getValue());
        // The label starts as the basic text, and each check that passes overwrites it, so full
        // version wins when both flags are set. With noAds=1 and fullversion=1, the close-ads
        // button is hidden, llMain's margins are zeroed, and fullVersion is the text left showing.
        tvVersion.setText(basicVersion);

        if (noAds == 1) {
            btnCloseAds.setVisibility(View.GONE);
            // These new params replace llMain's own, giving full width, content height and no
            // margins.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, 0, 0);
            llMain.setLayoutParams(params);
            tvVersion.setText(noAdsVersion);
        }

        if (fullversion == 1) {
            tvVersion.setText(fullVersion);
        }
    }

    /**
     * The layout follows the build flavour: kiss for jallerix, paper for papercraft, the plain one
     * otherwise.
     */
    @Override
    protected int getLayoutResID() {
        // Each literal is compared against the flavour, so any other flavour falls through to the
        // plain layout.
        String app = BuildConfig.FLAVOR;
        if ("jallerix".equals(app)) {
            return R.layout.kiss_fragment_settings;
        } else if ("papercraft".equals(app)) {
            return R.layout.paper_fragment_settings;
        } else {
            return R.layout.fragment_settings;
        }
    }

    /**
     * Left empty: this screen shows no loading state.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void buyNoAds() {
        // The request names the non-consumable product type and the no-ads product key; the host
        // activity must implement InAppManagerInterface.
        InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
        inAppManagerInterface.buyProduct(MainActivity.KeyMap.non_consumable.getValue(), MainActivity.KeyMap.noads.getValue());
    }

    @Override
    public void buyFullversion() {
        InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
        inAppManagerInterface.buyProduct(MainActivity.KeyMap.non_consumable.getValue(), MainActivity.KeyMap.fullversion.getValue());
    }

    @Override
    public void back() {
        // popBackStack is asynchronous: the fragment is removed when the manager runs its pending
        // transactions, not before this method returns.
        getFragmentManager().popBackStack();
    }

    @Override
    public void closeAds() {
        // Sends the same no-ads purchase request as buyNoAds, so the close-ads button leads to
        // buying ad removal.
        InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
        inAppManagerInterface.buyProduct(MainActivity.KeyMap.non_consumable.getValue(), MainActivity.KeyMap.noads.getValue());
    }
}
