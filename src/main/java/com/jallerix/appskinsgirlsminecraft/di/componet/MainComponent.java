/*
 * Assembles the object graph from MainModule and fills the @Inject members of the listed
 * activities, dialogs and fragments. A screen calls the matching inject overload with itself, and
 * afterwards its injected fields hold the repositories, schedulers or Context the module supplies.
 * Single-instance bindings live in the component instance, so screens share them only when
 * injected through the same instance.
 */
package com.jallerix.appskinsgirlsminecraft.di.componet;

import android.content.Context;

import com.jallerix.appskinsgirlsminecraft.di.module.MainModule;
import com.jallerix.appskinsgirlsminecraft.view.activity.LoadingActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.Print.PrintActivity;
import com.jallerix.appskinsgirlsminecraft.view.dialog.comment.CommentDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.export.ExportSkinDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.like.LikeDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.purchase.FullVersionPurchaseDialog;
import com.jallerix.appskinsgirlsminecraft.view.fragment.MainFragmnet;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DProEditorFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.ProfileFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.SettingsFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.SkinSaveFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.editor.Model3DProEditorBodyFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {MainModule.class})
public interface MainComponent {
    // Lets code holding the component read the Context binding without field injection.
    Context context();

    // Injection follows the declared parameter type. A subclass passed here gets only the members
    // of LoadingActivity and its supertypes, so each new screen needs its own overload.
    void inject(LoadingActivity loadingActivity);

    void inject(MainActivity mainActivity);

    void inject(PrintActivity printActivity);

    void inject(CommentDialog commentDialog);

    void inject(ExportSkinDialog exportSkinDialog);

    void inject(LikeDialog likeDialog);

    void inject(FullVersionPurchaseDialog fullVersionPurchaseDialog);

    void inject(MainFragmnet mainFragment);

    void inject(Model3DFragment model3DFragment);

    void inject(Model3DProEditorFragment model3DProEditorFragment);

    void inject(ProfileFragment profileFragment);

    void inject(SettingsFragment settingsFragment);

    void inject(SkinSaveFragment skinSaveFragment);

    void inject(Model3DProEditorBodyFragment model3DProEditorBodyFragment);

}
