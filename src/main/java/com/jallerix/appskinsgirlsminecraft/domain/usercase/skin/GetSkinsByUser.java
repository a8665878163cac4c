/*
 * Emits the skins tied to one user. setUser stores a UserEntity, and createObservableUseCase gives
 * it to the repository's getSkinByUser. The schedulers pass unchanged to the UseCase base.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetSkinsByUser extends UseCase<List<SkinEntity>> {
    /**
     * Stays null until setUser runs. Whatever it holds when createObservableUseCase is called is
     * what the repository receives.
     */
    private UserEntity userEntity;
    private final RepositorySkin skinsRepository;

    @Inject
    public GetSkinsByUser(@Named("executor_thread") Scheduler executorThread,
                         @Named("ui_thread") Scheduler uiThread,
                         final SkinsRepositorySkin skinsRepository) {
        super(executorThread, uiThread);
        this.skinsRepository = skinsRepository;
    }


    /**
     * Replaces any earlier user, so calling this again before the stream is built switches which
     * user the lookup uses.
     */
    public void setUser(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public Observable<List<SkinEntity>> createObservableUseCase() {
        return skinsRepository.getSkinByUser(userEntity);
    }
}
