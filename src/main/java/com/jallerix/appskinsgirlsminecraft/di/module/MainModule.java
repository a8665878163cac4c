/*
 * Binds the app's repository interfaces to their implementations, supplies the application object
 * as Context, and offers two named RxJava schedulers. Each repository method returns its argument
 * unchanged, so Dagger builds the implementation and this module only decides which interface it
 * fills. The module has no no-argument constructor, so it has to be built with the
 * SkinsApplication and handed to the component explicitly.
 */
package com.jallerix.appskinsgirlsminecraft.di.module;

import android.content.Context;

import com.jallerix.appskinsgirlsminecraft.SkinsApplication;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryBodyPart;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryCategory;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryComment;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart.BodyPartsRepositoryBodyPart;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategorysRepositoryCategory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment.CommentsRepositoryComment;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike.LikesRepositoryLike;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser.UsersRepositoryUser;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Named;
import javax.inject.Singleton;

@Module
public class MainModule {

    /**
     * Kept for the component's lifetime and returned as the Context binding.
     */
    private final SkinsApplication skinsApplication;

    public MainModule(SkinsApplication skinsApplication) {
        this.skinsApplication = skinsApplication;
    }

    @Provides
    @Singleton
    Context provideApplicationContext() {
        return skinsApplication;
    }

    @Provides
    @Singleton
    RepositoryCategory provideCategoryRepository(CategorysRepositoryCategory repositoryCategory) {
        return repositoryCategory;
    }

    @Provides
    @Singleton
    RepositoryComment provideCommentRepository(CommentsRepositoryComment repositoryComment) {
        return repositoryComment;
    }

    @Provides
    @Singleton
    RepositoryLike provideLikeRepository(LikesRepositoryLike repositoryLike) {
        return repositoryLike;
    }

    @Provides
    @Singleton
    RepositorySkin provideSkinRepository(SkinsRepositorySkin repositorySkin) {
        return repositorySkin;
    }

    @Provides
    @Singleton
    RepositoryUser provideUserRepository(UsersRepositoryUser repositoryUser) {
        return repositoryUser;
    }

    @Provides
    @Singleton
    RepositoryBodyPart provideBodyPartRepository(BodyPartsRepositoryBodyPart repositoryBodyPart) {
        return repositoryBodyPart;
    }

    @Provides
    @Named("executor_thread")
    Scheduler provideExecutorThread() {
        return Schedulers.io();
    }

    @Provides
    @Named("ui_thread")
    Scheduler provideUiThread() {
        return AndroidSchedulers.mainThread();
    }
}
