/*
 * Turns the body part list from RepositoryBodyPart into a use case with no input to set first. The
 * constructor hands the two named schedulers to UseCase and keeps the repository.
 * createObservableUseCase returns the repository's observable unchanged.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.bodypart;

import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryBodyPart;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class GetBodyPart extends UseCase<List<BodyPartEntity>> {
    private final RepositoryBodyPart repositoryBodyPart;

    @Inject
    public GetBodyPart(@Named("executor_thread") Scheduler executorThread,
                       @Named("ui_thread") Scheduler uiThread,
                       RepositoryBodyPart repositoryBodyPart) {
        // The @Named qualifiers decide which Scheduler binding fills each parameter, so swapping
        // them would swap what UseCase receives.
        super(executorThread, uiThread);
        this.repositoryBodyPart = repositoryBodyPart;
    }

    @Override
    public Observable<List<BodyPartEntity>> createObservableUseCase() {
        return repositoryBodyPart.bodyPartList();
    }
}
