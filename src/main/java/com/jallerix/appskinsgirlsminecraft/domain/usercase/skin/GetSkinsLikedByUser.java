/*
 * Emits a user's likes. setUserEntity stores a UserEntity, and createObservableUseCase passes it
 * to the repository's getSkinLikedByUser, whose result is a list of LikeEntity rather than
 * SkinEntity. The schedulers go unchanged to the UseCase base.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.skin;

import com.jallerix.appskinsgirlsminecraft.data.entity.LikeEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetSkinsLikedByUser extends UseCase<List<LikeEntity>> {

    /**
     * Null until setUserEntity runs, and read only when createObservableUseCase is called.
     */
    private UserEntity userEntity;
    private final RepositorySkin skinsRepository;

    @Inject
    public GetSkinsLikedByUser(@Named("executor_thread") Scheduler executorThread,
                         @Named("ui_thread") Scheduler uiThread,
                         final SkinsRepositorySkin skinsRepository) {
        super(executorThread, uiThread);
        this.skinsRepository = skinsRepository;
    }

    public void setUserEntity(UserEntity userEntity) {
        this.userEntity = userEntity;
    }

    @Override
    public Observable<List<LikeEntity>> createObservableUseCase() {
        // The element type here is LikeEntity, so subscribers receive like records, not skin
        // objects.
        return  skinsRepository.getSkinLikedByUser(userEntity);
    }

}
