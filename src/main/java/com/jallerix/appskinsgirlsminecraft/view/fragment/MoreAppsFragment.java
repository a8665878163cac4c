/*
 * Shows a web page of other apps and offers an ad-removal purchase. onCreateView inflates one of
 * three layouts chosen by the build flavour and binds the views. It then builds the page URL from
 * a base plus a package name and loads it in the WebView. Finally it reads stored purchase flags
 * and hides the close-ads button when noAds is 1. The ok text pops the back stack, and the
 * close-ads button asks the host activity to start the purchase.
 */
package com.jallerix.appskinsgirlsminecraft.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.jallerix.appskinsgirlsminecraft.BuildConfig;
import com.jallerix.appskinsgirlsminecraft.R;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.inter.InAppManagerInterface;
import com.jallerix.appskinsgirlsminecraft.view.util.SharedPreferencesControl;
import com.jallerix.appskinsgirlsminecraft.view.util.TextViewPlus;

public class MoreAppsFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    SharedPreferencesControl preferencesControl;
    Toolbar toolbar;

    FirebaseAnalytics mFirebaseAnalytics;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.tv_ok)
    TextViewPlus tvOk;
    Bitmap mainBitmap;
    /**
     * Purchase flags read from preferences in validatePurchase; only noAds equal to 1 changes
     * anything here.
     */
    int noAds;
    SharedPreferencesControl sharedPreferencesControl;
    @BindView(R.id.btn_close_ads)
    ImageButton btnCloseAds;
    @BindView(R.id.coordinatorLayout)
    RelativeLayout llMain;

    int fullversion;
    private OnFragmentInteractionListener mListener;

    public MoreAppsFragment() {
        // Required empty public constructor
    }
    private int stateNoAds;
    private int stateFull;
    private int stateSound;
    /**
     * Base URLs that addWebView extends with a package name; the second replaces the first in two
     * of the three flavours.
     */
    public String INTERSTITIAL_URL = "https://promo.example/mcpub/androidj_ban.php?id=";
    public String INTERSTITIAL_URL_KISS = "https://promo.example/mcpub/android_ban.php?id=";

    /**
     * Puts both values in the argument bundle, which the system keeps when it re-creates the
     * fragment; onCreate reads them back.
     */
    public static MoreAppsFragment newInstance(String param1, String param2) {
        MoreAppsFragment fragment = new MoreAppsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null when the fragment is built with the empty constructor instead of
        // newInstance, and the two fields then stay null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    private String mParam1;
    private String mParam2;

    public String PACKAGE_NAME;
    View rootView;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout follows the build flavour: kiss for jallerix, paper for papercraft, the plain
        // one otherwise.
        if (BuildConfig.FLAVOR.equals("jallerix")) {
            rootView = inflater.inflate(R.layout.kiss_fragment_more_apps, container, false);
        } else if (BuildConfig.FLAVOR.equals("papercraft")) {
            rootView = inflater.inflate(R.layout.paper_fragment_more_apps, container, false);
        } else {
            rootView = inflater.inflate(R.layout.fragment_more_apps, container, false);
        }
        setHasOptionsMenu(true);
        // Order matters here. injectView binds the views that addWebView and validatePurchase
        // touch, and initializeShared creates the preferences object that validatePurchase reads.
        injectView();

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
        configMetrics();
        addWebView();
        initializeShared();
        validatePurchase();
        return rootView;
    }

    private void initializeShared() {
        sharedPreferencesControl = new SharedPreferencesControl(getContext());
    }

    private void validatePurchase() {
        noAds = sharedPreferencesControl.getInt(MainActivity.KeyMap.noads.getValue(), MainActivity.KeyMap.noads.getValue());
        fullversion = sharedPreferencesControl.getInt(MainActivity.KeyMap.fullversion.getValue(), MainActivity.KeyMap.fullversion.getValue());
        // With ads removed, the close button is hidden and llMain gets new layout params: full
        // width, wrapping height and zero margins.
        if (noAds == 1) {
            btnCloseAds.setVisibility(View.GONE);
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 0, 0, 0);
            llMain.setLayoutParams(layoutParams);
        }
    }

    @OnClick(R.id.tv_ok)
    void onClickOk() {
        getFragmentManager().popBackStack();
    }
    @OnClick(R.id.btn_close_ads)
    void closeAds(){
        // The cast throws ClassCastException if the host activity does not implement
        // InAppManagerInterface; the purchase flow itself runs there.
        InAppManagerInterface inAppManagerInterface = (InAppManagerInterface) getActivity();
        inAppManagerInterface.buyProduct(MainActivity.KeyMap.non_consumable.getValue(), MainActivity.KeyMap.noads.getValue());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();

        mListener = null;
    }

    private void injectView() {
        // Binds the @BindView fields and @OnClick methods against rootView, so rootView must be
        // inflated first.
        ButterKnife.bind(this, rootView);
    }

    private void configMetrics() {
        DisplayMetrics dm = new DisplayMetrics();

        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

    }

    private void addWebView() {
        if (BuildConfig.FLAVOR.equals("jallerix")) {
            INTERSTITIAL_URL = INTERSTITIAL_URL_KISS;
            PACKAGE_NAME = "com.jallerix.appskinsminecraft";
        } else if (BuildConfig.FLAVOR.equals("papercraft")) {
            INTERSTITIAL_URL = INTERSTITIAL_URL_KISS;
            PACKAGE_NAME = "com.jallerix.papercraftminecraft";
        }else{
            PACKAGE_NAME = "com.jewel.skinsforminecraft";
        }
        // Example: the KISS base URL plus "com.jallerix.appskinsminecraft" gives
        // "...android_ban.php?id=com.jallerix.appskinsminecraft".
        INTERSTITIAL_URL = INTERSTITIAL_URL + PACKAGE_NAME;
        // A transparent background lets the layout behind the WebView show through.
        // clearCache(true) also deletes disk-cached files, so the page is fetched from the network
        // again.
        webView.setBackgroundColor(0x00000000);
        webView.clearCache(true);
        webView.loadUrl(INTERSTITIAL_URL);
    }

    /**
     * Callback type a host can implement to receive a Uri from this fragment.
     */
    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }
}
