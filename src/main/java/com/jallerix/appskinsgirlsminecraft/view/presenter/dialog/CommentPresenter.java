/*
 * Presenter for a comments dialog on one skin. The skin must be set through setSkinVieModel before
 * initialize, which passes it to the comment-loading use case and runs it, and the resulting list
 * reaches the view through showComment. sendComment hands a new comment and its skin to the saving
 * use case, and the saved comment comes back through updateComment. Click handlers only forward to
 * matching view methods, and both observers hide loading on completion or error.
 */
package com.jallerix.appskinsgirlsminecraft.view.presenter.dialog;

import android.support.annotation.NonNull;

import com.jallerix.appskinsgirlsminecraft.data.entity.CommentEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.SkinEntity;
import com.jallerix.appskinsgirlsminecraft.data.entity.UserEntity;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.UseCaseObserver;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.comment.GetCommentBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.comment.SetCommentBySkin;
import com.jallerix.appskinsgirlsminecraft.view.base.presenter.Presenter;

import java.util.List;

import javax.inject.Inject;

/**
 * Presenter para el dialog de comments
 */

public class CommentPresenter extends Presenter<CommentPresenter.View> {
    private GetCommentBySkin getCommentBySkin;
    private SetCommentBySkin setCommentBySkin;
    /**
     * Stays null until setSkinVieModel is called; initialize uses whatever value is here at that
     * moment.
     */
    private SkinEntity skinEntity;


    @Inject
    public CommentPresenter(@NonNull GetCommentBySkin getCommentBySkin,
                            @NonNull SetCommentBySkin setCommentBySkin) {
        this.getCommentBySkin = getCommentBySkin;
        this.setCommentBySkin = setCommentBySkin;
    }

    @Override
    public void initialize() {
        super.initialize();
        // The search criteria are set on the use case before execute, so the query runs for the
        // current skin.
        getCommentBySkin.searchCommentBySkin(skinEntity);
        getCommentBySkin.execute(new CommentListObserver());
    }

    public void setSkinVieModel(SkinEntity skinEntity) {
        this.skinEntity = skinEntity;
    }

    public void sendComment(CommentEntity message, SkinEntity skinReference) {
        setCommentBySkin.setCommentEntity(message, skinReference);
        // Each send creates a new observer; errors only hide loading and print the stack trace, so
        // the view gets no failure callback.
        setCommentBySkin.execute(new CommentSetListObserver());
    }

    public void onClickExitDialog() {
        getView().exitDialog();
    }

    public void onClickSend() {
        getView().sendComment();
    }

    public void onClickUser(UserEntity userEntity) {
        getView().showUser(userEntity);
    }

    /**
     * Receives the comment list; hideLoading runs on both completion and error, so the loading
     * state is cleared either way.
     */
    private final class CommentListObserver extends UseCaseObserver<List<CommentEntity>> {

        @Override
        public void onComplete() {
            getView().hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(List<CommentEntity> commentViewModelList) {
            getView().showComment(commentViewModelList);
        }
    }

    private final class CommentSetListObserver extends UseCaseObserver<CommentEntity> {

        @Override
        public void onComplete() {
            getView().hideLoading();
        }

        @Override
        public void onError(Throwable e) {
            getView().hideLoading();
            e.printStackTrace();
        }

        @Override
        public void onNext(CommentEntity commentEntity) {
            getView().updateComment(commentEntity);
        }
    }

    public interface View extends Presenter.View {
        void exitDialog();

        void showComment(List<CommentEntity> commentEntity);

        void sendComment();

        void showUser(UserEntity userEntity);

        void updateComment(CommentEntity commentEntity);
    }
}
