/*
 * Fills LoadingActivity's eight resource-string fields. Every constructor ends in the Context one:
 * the one-argument form uses the activity as its own Context, and the View form uses the view's
 * Context. unbind has nothing to release, because only strings are bound and no views or listeners
 * are held.
 */
package com.jallerix.appskinsgirlsminecraft.view.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;

import com.jallerix.appskinsgirlsminecraft.R;

public class LoadingActivity_ViewBinding implements Unbinder {
  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target) {
    this(target, target);
  }

  @Deprecated
  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target, View source) {
    this(target, source.getContext());
  }

  @UiThread
  public LoadingActivity_ViewBinding(LoadingActivity target, Context context) {
    Resources res = context.getResources();
    target.APP_ID = res.getString(R.string.parse_app_id);
    target.APP_URL = res.getString(R.string.parse_app_url);
    target.CLIENT_ID = res.getString(R.string.parse_clien_id);
    target.SERVER_UPLOAD = res.getString(R.string.SERVER_UPLOAD);
    target.SERVER_IMAGE = res.getString(R.string.SERVER_IMAGE);
    target.TWITTER_CONSUMER_KEY = res.getString(R.string.TWITTER_CONSUMER_KEY);
    target.TWITTER_CONSUMER_SECRET = res.getString(R.string.TWITTER_CONSUMER_SECRET);
    target.FACEBOOK_ID = res.getString(R.string.FACEBOOK_ID);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
