/*
 * Runs one skin save as a use case. A caller first stores the skin entity, two bitmaps and an
 * Activity with setSkinEntity. createObservableUseCase then passes those stored values to the
 * repository's setSkin and returns that Observable. The two Scheduler values picked by the
 * "executor_thread" and "ui_thread" names go to the UseCase superclass.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import android.app.Activity;
import android.graphics.Bitmap;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import javax.inject.Inject;
import javax.inject.Named;

public class SetSkin extends UseCase<SkinEntity> {

    private SkinEntity skinEntity;
    private Bitmap bitChar;
    private Bitmap bitPreview;
    private Activity activity;
    /**
     * Declared as RepositorySkin while the constructor receives a SkinsRepositorySkin, so only
     * RepositorySkin methods are reachable here.
     */
    private final RepositorySkin skinsRepository;

    @Inject
    public SetSkin(@Named("executor_thread") Scheduler executorThread, @Named("ui_thread") Scheduler uiThread, SkinsRepositorySkin skinsRepository) {
        super(executorThread, uiThread);
        this.skinsRepository = skinsRepository;
    }

    /**
     * Replaces all four inputs together. They stay set until the next call, so a reused instance
     * sends whatever was stored last.
     */
    public void setSkinEntity(SkinEntity skinEntity,Bitmap bitChar,Bitmap bitPreview, Activity activity) {
        this.skinEntity = skinEntity;
        this.bitChar = bitChar;
        this.bitPreview = bitPreview;
        this.activity = activity;
    }

    @Override
    public Observable<SkinEntity> createObservableUseCase() {
        // The fields are read when this method is called, so setSkinEntity must run first. Before
        // that, every field is null and is passed as it is.
        return skinsRepository.setSkin(skinEntity,bitChar,bitPreview,activity);
    }
}
