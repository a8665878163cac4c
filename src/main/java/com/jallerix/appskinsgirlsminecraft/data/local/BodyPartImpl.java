/*
 * Supplies the fixed list of body parts as an RxJava stream: the constant JSON array below is
 * handed to BodyPartEntityJsonMapper, and the mapped list is what each subscriber receives.
 * Nothing is read from storage or the network.
 */
package com.jallerix.appskinsgirlsminecraft.data.local;

import android.content.Context;
import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.BodyPartEntity;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart.BodyPartEntityJsonMapper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/**
 * {@link BodyPartApi} implementation: the body parts of a skin are fixed, so the list is mapped
 * from the JSON below, one entry per view name known to BodyPartViewHolder.
 */
public class BodyPartImpl implements BodyPartApi {

    /**
     * The array order becomes the list order; each view value is the drawable name the list row
     * shows for that entry, as BodyPartEntity describes.
     */
    private static final String BODY_PARTS_JSON = "["
            + "{\"name\":\"Hat + Head\",\"view\":\"bp_hat_head\"},"
            + "{\"name\":\"Head\",\"view\":\"bp_head\"},"
            + "{\"name\":\"Hat\",\"view\":\"bp_hat\"},"
            + "{\"name\":\"Body + Arms + Legs\",\"view\":\"bp_body_legs_arms\"},"
            + "{\"name\":\"Body\",\"view\":\"bp_body\"},"
            + "{\"name\":\"Arms\",\"view\":\"bp_arms\"},"
            + "{\"name\":\"Legs\",\"view\":\"bp_legs\"},"
            + "{\"name\":\"Complete\",\"view\":\"bp_complete\"}"
            + "]";

    private final Context context;
    private final BodyPartEntityJsonMapper bodyPartEntityJsonMapper;

    public BodyPartImpl(@NonNull Context context,
                        @NonNull BodyPartEntityJsonMapper bodyPartEntityJsonMapper) {
        this.context = context;
        this.bodyPartEntityJsonMapper = bodyPartEntityJsonMapper;
    }

    /**
     * Emits the whole list once, then completes.
     */
    @Override
    public Observable<List<BodyPartEntity>> bodyPartEntityList() {
        // Observable.create defers the mapping until subscription, so each subscriber parses the
        // JSON anew and gets its own list; an exception thrown by the mapper inside subscribe
        // reaches the observer's onError instead of the caller of bodyPartEntityList.
        return Observable.create(new ObservableOnSubscribe<List<BodyPartEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<BodyPartEntity>> emitter) throws Exception {
                emitter.onNext(bodyPartEntityJsonMapper.transformBodyPartEntityCollection(BODY_PARTS_JSON));
                emitter.onComplete();
            }
        });
    }
}
