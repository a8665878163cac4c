/*
 * Builds and holds the app's object graph as a Dagger component: a chain of providers runs from
 * the application Context through data source factories and repositories to scheduler-bound use
 * cases and presenters. Members injectors then push those presenters into activities, fragments
 * and dialogs. A component can only be made through Builder, which requires a MainModule; the
 * constructor runs initialize, which assigns every provider field in dependency order. The
 * Context, the data source factories, the repositories and the module-supplied repository
 * interfaces are wrapped in DoubleCheck, so each is created once per component. Schedulers, use
 * cases and presenters are not memoized here. After build, the public entry points are the inject
 * overloads and context().
 */
package com.jallerix.appskinsgirlsminecraft.di.componet;

import android.content.Context;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryBodyPart;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryComment;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryLike;
import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart.BodyPartDataSourceFactory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart.BodyPartDataSourceFactory_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart.BodyPartsRepositoryBodyPart;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsBodyPart.BodyPartsRepositoryBodyPart_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategoryDataSourceFactory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategoryDataSourceFactory_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategorysRepositoryCategory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsCategory.CategorysRepositoryCategory_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment.CommentDataSourceFactory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment.CommentDataSourceFactory_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment.CommentsRepositoryComment;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsComment.CommentsRepositoryComment_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike.LikeDataSourceFactory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike.LikeDataSourceFactory_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike.LikesRepositoryLike;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsLike.LikesRepositoryLike_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinDataSourceFactory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinDataSourceFactory_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsSkin.SkinsRepositorySkin_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser.UserDataSourceFactory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser.UserDataSourceFactory_Factory;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser.UsersRepositoryUser;
import com.jallerix.appskinsgirlsminecraft.data.repository.datasource.dsUser.UsersRepositoryUser_Factory;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule_ProvideApplicationContextFactory;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule_ProvideBodyPartRepositoryFactory;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule_ProvideCommentRepositoryFactory;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule_ProvideExecutorThreadFactory;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule_ProvideLikeRepositoryFactory;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule_ProvideUiThreadFactory;
import com.jallerix.appskinsgirlsminecraft.di.module.MainModule_ProvideUserRepositoryFactory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.bodypart.GetBodyPart;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.bodypart.GetBodyPart_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.category.GetCategories;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.category.GetCategories_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.comment.GetCommentBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.comment.GetCommentBySkin_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.comment.SetCommentBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.comment.SetCommentBySkin_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.AddFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.AddFollowingByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.DeleteFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.DeleteFollowingByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.GetFollowersByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.GetFollowersByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.GetFollowingByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.follow.GetFollowingByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.DeleteUserLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.DeleteUserLikeBySkin_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.GetListLikedBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.GetListLikedBySkin_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.GetUserLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.GetUserLikeBySkin_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.SetLikeBySkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.like.SetLikeBySkin_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsByCategory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsByCategory_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsById;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsById_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsBySearch;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsBySearch_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsLikedByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.GetSkinsLikedByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.SetSkin;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.skin.SetSkin_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.CreateUserInfoByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.CreateUserInfoByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.GetUserInfoByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.GetUserInfoByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.UpdateUserInfoByUser;
import com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo.UpdateUserInfoByUser_Factory;
import com.jallerix.appskinsgirlsminecraft.view.activity.LoadingActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.LoadingActivity_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.MainActivity_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.activity.Print.PrintActivity;
import com.jallerix.appskinsgirlsminecraft.view.activity.Print.PrintActivity_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.activity.Print.PrintPresenter;
import com.jallerix.appskinsgirlsminecraft.view.activity.Print.PrintPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.dialog.comment.CommentDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.comment.CommentDialog_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.dialog.export.ExportSkinDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.export.ExportSkinDialog_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.dialog.like.LikeDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.like.LikeDialog_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.dialog.purchase.FullVersionPurchaseDialog;
import com.jallerix.appskinsgirlsminecraft.view.dialog.purchase.FullVersionPurchaseDialog_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.fragment.MainFragmnet;
import com.jallerix.appskinsgirlsminecraft.view.fragment.MainFragmnet_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DFragment_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DProEditorFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.Model3DProEditorFragment_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.fragment.ProfileFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.ProfileFragment_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.fragment.SettingsFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.SettingsFragment_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.fragment.SkinSaveFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.SkinSaveFragment_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.fragment.editor.Model3DProEditorBodyFragment;
import com.jallerix.appskinsgirlsminecraft.view.fragment.editor.Model3DProEditorBodyFragment_MembersInjector;
import com.jallerix.appskinsgirlsminecraft.view.presenter.activity.LoadingActivityPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.activity.LoadingActivityPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.activity.MainActivityPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.activity.MainActivityPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.CommentPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.CommentPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.ExportSkinPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.ExportSkinPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.FullVersionPurchasePresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.FullVersionPurchasePresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.LikePresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.dialog.LikePresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.CategoryPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.CategoryPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.HeadPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.HeadPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.MainFragmentPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.MainFragmentPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DProEditorPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.Model3DProEditorPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.ProfilePresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.ProfilePresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SettingsPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SettingsPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinSavePresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinSavePresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.SkinShowPresenter_Factory;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.UserInfoPresenter;
import com.jallerix.appskinsgirlsminecraft.view.presenter.fragment.UserInfoPresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Every field below is written once, inside initialize, and only read after that, so the graph is
 * fixed for the life of one component instance. The memoized objects (Context, data source
 * factories, repositories) are per instance: building a second component gives a second,
 * independent set of them, so code that must share repository state has to share the component.
 */
public final class DaggerMainComponent implements MainComponent {
  /**
   * Wrapped in DoubleCheck, so the module is asked once and the same Context is then handed to
   * every data source factory and returned by context(). This field is the root of the whole data
   * layer; anything that needs the Context reads it through here.
   */
  private Provider<Context> provideApplicationContextProvider;

  /**
   * Category data layer, built in two memoized steps: a data source factory from the shared
   * Context, then a repository from that factory. Unlike the user, body part, like and comment
   * chains, the category repository is passed to its use case directly, with no MainModule binding
   * in between.
   */
  private Provider<CategoryDataSourceFactory> categoryDataSourceFactoryProvider;

  private Provider<CategorysRepositoryCategory> categorysRepositoryCategoryProvider;

  /**
   * Each activity injector holds only its presenter provider and writes the presenter into the
   * activity when injectMembers runs, not when the injector is created.
   */
  private MembersInjector<LoadingActivity> loadingActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<PrintActivity> printActivityMembersInjector;

  /**
   * Executor and UI schedulers come straight from MainModule and are not wrapped in DoubleCheck,
   * so every get() calls the module again. Whether use cases end up sharing one Scheduler object
   * depends on what the module returns. Both fields have the same type, Provider<Scheduler>, so
   * swapping them in a create call below would still compile; every call keeps the order executor
   * first, UI second.
   */
  private Provider<Scheduler> provideExecutorThreadProvider;

  private Provider<Scheduler> provideUiThreadProvider;

  /**
   * Use case providers are plain factories with no DoubleCheck, so they are not memoized here.
   * Each presenter that asks for a use case does not reuse one held by this class, but every use
   * case built wraps the same memoized repository.
   */
  private Provider<GetCategories> getCategoriesProvider;

  private Provider<SkinDataSourceFactory> skinDataSourceFactoryProvider;

  /**
   * Shared by six use cases: search, by category, liked by user, by id, by user and SetSkin.
   * Because it is memoized, a write made through SetSkin and a later read through any of the five
   * lookups reach the same repository object.
   */
  private Provider<SkinsRepositorySkin> skinsRepositorySkinProvider;

  private Provider<GetSkinsBySearch> getSkinsBySearchProvider;

  private Provider<MainFragmentPresenter> mainFragmentPresenterProvider;

  private Provider<GetSkinsByCategory> getSkinsByCategoryProvider;

  /**
   * skinShowPresenterProvider is passed to four injectors (MainFragmnet, Model3DFragment,
   * Model3DProEditorFragment, ProfileFragment). categoryPresenterProvider is passed to two
   * (MainFragmnet, Model3DFragment). Sharing a provider field does not share an instance: neither
   * is wrapped in DoubleCheck, so each injection asks the factory again.
   */
  private Provider<SkinShowPresenter> skinShowPresenterProvider;

  private Provider<CategoryPresenter> categoryPresenterProvider;

  private Provider<UserDataSourceFactory> userDataSourceFactoryProvider;

  private Provider<UsersRepositoryUser> usersRepositoryUserProvider;

  /**
   * The interface binding every user and follow use case depends on. The memoized
   * UsersRepositoryUser is handed to MainModule, and the module's result is memoized a second
   * time. Seven use cases read this interface, none the concrete repository, so swapping the
   * implementation means changing the module method only.
   */
  private Provider<RepositoryUser> provideUserRepositoryProvider;

  private Provider<GetUserInfoByUser> getUserInfoByUserProvider;

  private Provider<GetSkinsLikedByUser> getSkinsLikedByUserProvider;

  private Provider<GetFollowersByUser> getFollowersByUserProvider;

  private Provider<GetFollowingByUser> getFollowingByUserProvider;

  private Provider<CreateUserInfoByUser> createUserInfoByUserProvider;

  /**
   * Reused by two injectors, MainFragmnet and ProfileFragment. As with the other presenters, each
   * injection gets the presenter from the factory rather than from a cached copy.
   */
  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<MainFragmnet> mainFragmnetMembersInjector;

  /**
   * Skin lookup by id; it is a dependency of both 3D presenters, the viewer and the pro editor.
   */
  private Provider<GetSkinsById> getSkinsByIdProvider;

  private Provider<BodyPartDataSourceFactory> bodyPartDataSourceFactoryProvider;

  private Provider<BodyPartsRepositoryBodyPart> bodyPartsRepositoryBodyPartProvider;

  /**
   * Same two-step shape as the user binding: concrete repository memoized, then passed through
   * MainModule and memoized again as RepositoryBodyPart. GetBodyPart is its only reader.
   */
  private Provider<RepositoryBodyPart> provideBodyPartRepositoryProvider;

  private Provider<GetBodyPart> getBodyPartProvider;

  private Provider<LikeDataSourceFactory> likeDataSourceFactoryProvider;

  private Provider<LikesRepositoryLike> likesRepositoryLikeProvider;

  /**
   * Memoized like repository interface, read by four use cases: set, delete, get for the user, and
   * the list of likers.
   */
  private Provider<RepositoryLike> provideLikeRepositoryProvider;

  private Provider<SetLikeBySkin> setLikeBySkinProvider;

  private Provider<DeleteUserLikeBySkin> deleteUserLikeBySkinProvider;

  private Provider<GetUserLikeBySkin> getUserLikeBySkinProvider;

  private Provider<Model3DPresenter> model3DPresenterProvider;

  private MembersInjector<Model3DFragment> model3DFragmentMembersInjector;

  private Provider<Model3DProEditorPresenter> model3DProEditorPresenterProvider;

  private MembersInjector<Model3DProEditorFragment> model3DProEditorFragmentMembersInjector;

  private Provider<HeadPresenter> headPresenterProvider;

  private MembersInjector<Model3DProEditorBodyFragment> model3DProEditorBodyFragmentMembersInjector;

  private Provider<GetSkinsByUser> getSkinsByUserProvider;

  private Provider<DeleteFollowingByUser> deleteFollowingByUserProvider;

  private Provider<AddFollowingByUser> addFollowingByUserProvider;

  private Provider<UpdateUserInfoByUser> updateUserInfoByUserProvider;

  private Provider<ProfilePresenter> profilePresenterProvider;

  private MembersInjector<ProfileFragment> profileFragmentMembersInjector;

  private Provider<SettingsPresenter> settingsPresenterProvider;

  private MembersInjector<SettingsFragment> settingsFragmentMembersInjector;

  private Provider<CommentDataSourceFactory> commentDataSourceFactoryProvider;

  private Provider<CommentsRepositoryComment> commentsRepositoryCommentProvider;

  /**
   * Memoized comment repository interface, read by exactly two use cases, one that reads comments
   * for a skin and one that writes them.
   */
  private Provider<RepositoryComment> provideCommentRepositoryProvider;

  private Provider<GetCommentBySkin> getCommentBySkinProvider;

  private Provider<SetCommentBySkin> setCommentBySkinProvider;

  private Provider<CommentPresenter> commentPresenterProvider;

  private MembersInjector<CommentDialog> commentDialogMembersInjector;

  private Provider<SetSkin> setSkinProvider;

  private Provider<SkinSavePresenter> skinSavePresenterProvider;

  private MembersInjector<SkinSaveFragment> skinSaveFragmentMembersInjector;

  private Provider<GetListLikedBySkin> getListLikedBySkinProvider;

  private Provider<LikePresenter> likePresenterProvider;

  private MembersInjector<LikeDialog> likeDialogMembersInjector;

  private Provider<FullVersionPurchasePresenter> fullVersionPurchasePresenterProvider;

  private MembersInjector<FullVersionPurchaseDialog> fullVersionPurchaseDialogMembersInjector;

  private Provider<ExportSkinPresenter> exportSkinPresenterProvider;

  private MembersInjector<ExportSkinDialog> exportSkinDialogMembersInjector;

  private Provider<LoadingActivityPresenter> loadingActivityPresenterProvider;

  private Provider<MainActivityPresenter> mainActivityPresenterProvider;

  private Provider<PrintPresenter> printPresenterProvider;

  /**
   * Private, so a component can only come from Builder.build, which has already checked the
   * module. The assert runs only when the JVM has assertions enabled. Without them, a null builder
   * would surface as a NullPointerException the first time initialize reads builder.mainModule.
   */
  private DaggerMainComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers must chain mainModule(...) before build(); build() on a fresh builder throws because
   * the module is still null.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order rule for the whole method: Java passes each field's current value, so a provider must be
   * assigned before any later statement hands it to a create call. Moving a create call above the
   * assignment of one of its inputs would pass null into that factory. The builder is used only
   * here and not stored, so the MainModule reference lives on only inside the module-backed
   * factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The activity presenters need nothing but a members injector, so they can be set up first.
    // The no-op injector means the factory adds no field injection after it calls the presenter's
    // constructor.
    this.loadingActivityPresenterProvider = LoadingActivityPresenter_Factory.create(
        MembersInjectors.<LoadingActivityPresenter>noOp());

    // The activity injector holds the presenter provider rather than a presenter, so no presenter
    // exists until inject(LoadingActivity) is called.
    this.loadingActivityMembersInjector =
        LoadingActivity_MembersInjector.create(loadingActivityPresenterProvider);

    this.mainActivityPresenterProvider = MainActivityPresenter_Factory.create(
        MembersInjectors.<MainActivityPresenter>noOp());

    this.mainActivityMembersInjector =
        MainActivity_MembersInjector.create(mainActivityPresenterProvider);

    this.printPresenterProvider =
        PrintPresenter_Factory.create(MembersInjectors.<PrintPresenter>noOp());

    this.printActivityMembersInjector =
        PrintActivity_MembersInjector.create(printPresenterProvider);

    // First reads of builder.mainModule. Neither scheduler is wrapped, so every use case get()
    // below goes back to these module methods.
    this.provideExecutorThreadProvider =
        MainModule_ProvideExecutorThreadFactory.create(builder.mainModule);

    this.provideUiThreadProvider = MainModule_ProvideUiThreadFactory.create(builder.mainModule);

    // DoubleCheck caches the first result: the first get() calls the module, and every later
    // get(), from any thread, returns that same Context. It must be assigned before the five data
    // source factories that take it.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            MainModule_ProvideApplicationContextFactory.create(builder.mainModule));

    // Lazy as well: nothing here calls the module or builds a data source until some use case
    // first asks its repository provider for a value.
    this.categoryDataSourceFactoryProvider =
        DoubleCheck.provider(
            CategoryDataSourceFactory_Factory.create(provideApplicationContextProvider));

    this.categorysRepositoryCategoryProvider =
        DoubleCheck.provider(
            CategorysRepositoryCategory_Factory.create(categoryDataSourceFactoryProvider));

    // The shape that every use case below repeats: no-op members injector, executor scheduler, UI
    // scheduler, then the repository. Only the last argument changes from one use case to the
    // next.
    this.getCategoriesProvider =
        GetCategories_Factory.create(
            MembersInjectors.<GetCategories>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            categorysRepositoryCategoryProvider);

    // The skin data source and repository follow the category pattern: memoized twice and passed
    // to use cases without a module binding.
    this.skinDataSourceFactoryProvider =
        DoubleCheck.provider(SkinDataSourceFactory_Factory.create(provideApplicationContextProvider));

    this.skinsRepositorySkinProvider =
        DoubleCheck.provider(SkinsRepositorySkin_Factory.create(skinDataSourceFactoryProvider));

    this.getSkinsBySearchProvider =
        GetSkinsBySearch_Factory.create(
            MembersInjectors.<GetSkinsBySearch>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            skinsRepositorySkinProvider);

    // The presenter for MainFragmnet combines the categories lookup with skin search. It depends
    // only on use case providers, which must already be assigned above.
    this.mainFragmentPresenterProvider =
        MainFragmentPresenter_Factory.create(
            MembersInjectors.<MainFragmentPresenter>noOp(),
            getCategoriesProvider,
            getSkinsBySearchProvider);

    this.getSkinsByCategoryProvider =
        GetSkinsByCategory_Factory.create(
            MembersInjectors.<GetSkinsByCategory>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            skinsRepositorySkinProvider);

    // The skin list presenter needs only the by-category lookup. This provider is later shared by
    // four fragment injectors.
    this.skinShowPresenterProvider =
        SkinShowPresenter_Factory.create(
            MembersInjectors.<SkinShowPresenter>noOp(), getSkinsByCategoryProvider);

    this.categoryPresenterProvider =
        CategoryPresenter_Factory.create(
            MembersInjectors.<CategoryPresenter>noOp(), getCategoriesProvider);

    this.userDataSourceFactoryProvider =
        DoubleCheck.provider(UserDataSourceFactory_Factory.create(provideApplicationContextProvider));

    this.usersRepositoryUserProvider =
        DoubleCheck.provider(UsersRepositoryUser_Factory.create(userDataSourceFactoryProvider));

    // Order inside this chain: userDataSourceFactoryProvider, then usersRepositoryUserProvider,
    // then this binding. The binding has to come before the seven user use cases that read it.
    this.provideUserRepositoryProvider =
        DoubleCheck.provider(
            MainModule_ProvideUserRepositoryFactory.create(builder.mainModule, usersRepositoryUserProvider));

    // The first of the user use cases; it uses the same four-argument shape, with the
    // RepositoryUser interface as the last argument.
    this.getUserInfoByUserProvider =
        GetUserInfoByUser_Factory.create(
            MembersInjectors.<GetUserInfoByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideUserRepositoryProvider);

    // The liked-skins lookup belongs to the user screen but reads the skins repository, not the
    // user repository.
    this.getSkinsLikedByUserProvider =
        GetSkinsLikedByUser_Factory.create(
            MembersInjectors.<GetSkinsLikedByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            skinsRepositorySkinProvider);

    this.getFollowersByUserProvider =
        GetFollowersByUser_Factory.create(
            MembersInjectors.<GetFollowersByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideUserRepositoryProvider);

    this.getFollowingByUserProvider =
        GetFollowingByUser_Factory.create(
            MembersInjectors.<GetFollowingByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideUserRepositoryProvider);

    this.createUserInfoByUserProvider =
        CreateUserInfoByUser_Factory.create(
            MembersInjectors.<CreateUserInfoByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideUserRepositoryProvider);

    // The user info presenter gathers five use cases: info lookup, liked skins, followers,
    // following, and creating user info. All of them must be assigned above this point.
    this.userInfoPresenterProvider =
        UserInfoPresenter_Factory.create(
            MembersInjectors.<UserInfoPresenter>noOp(),
            getUserInfoByUserProvider,
            getSkinsLikedByUserProvider,
            getFollowersByUserProvider,
            getFollowingByUserProvider,
            createUserInfoByUserProvider);

    // Four presenter providers for MainFragmnet. Each is a different type, so the argument order
    // is checked at compile time. The presenters are fetched only when inject(MainFragmnet) runs.
    this.mainFragmnetMembersInjector =
        MainFragmnet_MembersInjector.create(
            mainFragmentPresenterProvider,
            skinShowPresenterProvider,
            categoryPresenterProvider,
            userInfoPresenterProvider);

    this.getSkinsByIdProvider =
        GetSkinsById_Factory.create(
            MembersInjectors.<GetSkinsById>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            skinsRepositorySkinProvider);

    // Body part data layer, set up the same way as user: data source factory, then memoized
    // concrete repository, then the memoized MainModule binding.
    this.bodyPartDataSourceFactoryProvider =
        DoubleCheck.provider(
            BodyPartDataSourceFactory_Factory.create(provideApplicationContextProvider));

    this.bodyPartsRepositoryBodyPartProvider =
        DoubleCheck.provider(
            BodyPartsRepositoryBodyPart_Factory.create(bodyPartDataSourceFactoryProvider));

    this.provideBodyPartRepositoryProvider =
        DoubleCheck.provider(
            MainModule_ProvideBodyPartRepositoryFactory.create(
                builder.mainModule, bodyPartsRepositoryBodyPartProvider));

    // GetBodyPart is the only consumer of provideBodyPartRepositoryProvider. It is in turn shared
    // by the viewer and pro editor presenters.
    this.getBodyPartProvider =
        GetBodyPart_Factory.create(
            MembersInjectors.<GetBodyPart>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideBodyPartRepositoryProvider);

    this.likeDataSourceFactoryProvider =
        DoubleCheck.provider(
            LikeDataSourceFactory_Factory.create(provideApplicationContextProvider));

    this.likesRepositoryLikeProvider =
        DoubleCheck.provider(LikesRepositoryLike_Factory.create(likeDataSourceFactoryProvider));

    // The like binding has to be assigned before the three like use cases just below and before
    // GetListLikedBySkin much further down. That last one also depends on it even though it sits
    // far from the rest.
    this.provideLikeRepositoryProvider =
        DoubleCheck.provider(
            MainModule_ProvideLikeRepositoryFactory.create(
                builder.mainModule, likesRepositoryLikeProvider));

    this.setLikeBySkinProvider =
        SetLikeBySkin_Factory.create(
            MembersInjectors.<SetLikeBySkin>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideLikeRepositoryProvider);

    this.deleteUserLikeBySkinProvider =
        DeleteUserLikeBySkin_Factory.create(
            MembersInjectors.<DeleteUserLikeBySkin>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideLikeRepositoryProvider);

    this.getUserLikeBySkinProvider =
        GetUserLikeBySkin_Factory.create(
            MembersInjectors.<GetUserLikeBySkin>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideLikeRepositoryProvider);

    // The 3D viewer presenter takes five use cases: skin by id, body parts, and three like
    // operations (set, delete, read the current user's like). Every one must already be assigned.
    this.model3DPresenterProvider =
        Model3DPresenter_Factory.create(
            MembersInjectors.<Model3DPresenter>noOp(),
            getSkinsByIdProvider,
            getBodyPartProvider,
            setLikeBySkinProvider,
            deleteUserLikeBySkinProvider,
            getUserLikeBySkinProvider);

    // Model3DFragment gets its own viewer presenter plus the category and skin list presenters
    // that the main fragment also uses.
    this.model3DFragmentMembersInjector =
        Model3DFragment_MembersInjector.create(
            model3DPresenterProvider, categoryPresenterProvider, skinShowPresenterProvider);

    // The pro editor presenter uses the same skin-by-id and body part use cases as the viewer, but
    // none of the like operations.
    this.model3DProEditorPresenterProvider =
        Model3DProEditorPresenter_Factory.create(
            MembersInjectors.<Model3DProEditorPresenter>noOp(),
            getSkinsByIdProvider,
            getBodyPartProvider);

    this.model3DProEditorFragmentMembersInjector =
        Model3DProEditorFragment_MembersInjector.create(
            model3DProEditorPresenterProvider, skinShowPresenterProvider);

    // Like the activity presenters, HeadPresenter has no dependencies beyond the no-op injector,
    // so its position in this method is free.
    this.headPresenterProvider =
        HeadPresenter_Factory.create(MembersInjectors.<HeadPresenter>noOp());

    this.model3DProEditorBodyFragmentMembersInjector =
        Model3DProEditorBodyFragment_MembersInjector.create(headPresenterProvider);

    // Lookup of skins by user, the fourth reader of the shared skins repository, used only by the
    // profile presenter.
    this.getSkinsByUserProvider =
        GetSkinsByUser_Factory.create(
            MembersInjectors.<GetSkinsByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            skinsRepositorySkinProvider);

    this.deleteFollowingByUserProvider =
        DeleteFollowingByUser_Factory.create(
            MembersInjectors.<DeleteFollowingByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideUserRepositoryProvider);

    this.addFollowingByUserProvider =
        AddFollowingByUser_Factory.create(
            MembersInjectors.<AddFollowingByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideUserRepositoryProvider);

    this.updateUserInfoByUserProvider =
        UpdateUserInfoByUser_Factory.create(
            MembersInjectors.<UpdateUserInfoByUser>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideUserRepositoryProvider);

    // The profile presenter combines the skins-by-user lookup with unfollow, follow and
    // update-info use cases. The last three all go through the memoized user repository binding.
    this.profilePresenterProvider =
        ProfilePresenter_Factory.create(
            MembersInjectors.<ProfilePresenter>noOp(),
            getSkinsByUserProvider,
            deleteFollowingByUserProvider,
            addFollowingByUserProvider,
            updateUserInfoByUserProvider);

    // ProfileFragment reuses userInfoPresenterProvider from the MainFragmnet wiring and
    // skinShowPresenterProvider from the skin list wiring. Both had to be assigned earlier in this
    // method.
    this.profileFragmentMembersInjector =
        ProfileFragment_MembersInjector.create(
            userInfoPresenterProvider, profilePresenterProvider, skinShowPresenterProvider);

    this.settingsPresenterProvider =
        SettingsPresenter_Factory.create(MembersInjectors.<SettingsPresenter>noOp());

    this.settingsFragmentMembersInjector =
        SettingsFragment_MembersInjector.create(settingsPresenterProvider);

    // The comment data layer is the last of the five Context-backed chains. It repeats the pattern
    // of data source factory, concrete repository and module binding, each memoized.
    this.commentDataSourceFactoryProvider =
        DoubleCheck.provider(
            CommentDataSourceFactory_Factory.create(provideApplicationContextProvider));

    this.commentsRepositoryCommentProvider =
        DoubleCheck.provider(
            CommentsRepositoryComment_Factory.create(commentDataSourceFactoryProvider));

    this.provideCommentRepositoryProvider =
        DoubleCheck.provider(
            MainModule_ProvideCommentRepositoryFactory.create(
                builder.mainModule, commentsRepositoryCommentProvider));

    this.getCommentBySkinProvider =
        GetCommentBySkin_Factory.create(
            MembersInjectors.<GetCommentBySkin>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideCommentRepositoryProvider);

    this.setCommentBySkinProvider =
        SetCommentBySkin_Factory.create(
            MembersInjectors.<SetCommentBySkin>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideCommentRepositoryProvider);

    // The comment presenter takes the read use case first and the write use case second. Both
    // share the single comment repository.
    this.commentPresenterProvider =
        CommentPresenter_Factory.create(
            MembersInjectors.<CommentPresenter>noOp(),
            getCommentBySkinProvider,
            setCommentBySkinProvider);

    this.commentDialogMembersInjector =
        CommentDialog_MembersInjector.create(commentPresenterProvider);

    // SetSkin writes through the same memoized skins repository that the five skin lookups read
    // from.
    this.setSkinProvider =
        SetSkin_Factory.create(
            MembersInjectors.<SetSkin>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            skinsRepositorySkinProvider);

    this.skinSavePresenterProvider =
        SkinSavePresenter_Factory.create(
            MembersInjectors.<SkinSavePresenter>noOp(), setSkinProvider);

    this.skinSaveFragmentMembersInjector =
        SkinSaveFragment_MembersInjector.create(skinSavePresenterProvider);

    // Assigned long after the other like use cases, but it uses the same
    // provideLikeRepositoryProvider, so it sees the same repository object.
    this.getListLikedBySkinProvider =
        GetListLikedBySkin_Factory.create(
            MembersInjectors.<GetListLikedBySkin>noOp(),
            provideExecutorThreadProvider,
            provideUiThreadProvider,
            provideLikeRepositoryProvider);

    this.likePresenterProvider =
        LikePresenter_Factory.create(
            MembersInjectors.<LikePresenter>noOp(), getListLikedBySkinProvider);

    this.likeDialogMembersInjector = LikeDialog_MembersInjector.create(likePresenterProvider);

    // The purchase and export presenters need no use cases, only the no-op injector.
    this.fullVersionPurchasePresenterProvider =
        FullVersionPurchasePresenter_Factory.create(
            MembersInjectors.<FullVersionPurchasePresenter>noOp());

    this.fullVersionPurchaseDialogMembersInjector =
        FullVersionPurchaseDialog_MembersInjector.create(fullVersionPurchasePresenterProvider);

    this.exportSkinPresenterProvider =
        ExportSkinPresenter_Factory.create(MembersInjectors.<ExportSkinPresenter>noOp());

    // The last assignment. The constructor runs initialize to completion before returning, so
    // every inject method below sees all its injector fields set.
    this.exportSkinDialogMembersInjector =
        ExportSkinDialog_MembersInjector.create(exportSkinPresenterProvider);
  }

  /**
   * Each inject overload forwards to its matching injector. Presenters are fetched from their
   * providers at this call, so the target's presenter fields stay unset until inject has run.
   */
  @Override
  public void inject(LoadingActivity activity) {
    loadingActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainActivity activity) {
    // Asks mainActivityPresenterProvider for a presenter and writes it into the activity.
    mainActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(PrintActivity activity) {
    printActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MainFragmnet fragment) {
    // Fills four presenter fields in one call. Repositories reached through these presenters are
    // the memoized ones, shared with every other screen of this component.
    mainFragmnetMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Model3DFragment fragment) {
    // Fills three presenter fields: its own viewer presenter, plus the category and skin list
    // presenters also used by the main fragment.
    model3DFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Model3DProEditorFragment fragment) {
    // Fills two presenter fields: the pro editor presenter and the shared skin list presenter.
    model3DProEditorFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(Model3DProEditorBodyFragment fragment) {
    // Fills its single field, the HeadPresenter.
    model3DProEditorBodyFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ProfileFragment fragment) {
    // Fills three presenter fields: user info, profile and skin list.
    profileFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SettingsFragment fragment) {
    // Fills its single field, the settings presenter, which has no use cases behind it.
    settingsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(CommentDialog dialogFragment) {
    // Dialog fragments go through the same path as fragments. The comment dialog receives a
    // presenter backed by the shared comment repository.
    commentDialogMembersInjector.injectMembers(dialogFragment);
  }

  @Override
  public void inject(SkinSaveFragment fragment) {
    // The save screen's presenter writes through SetSkin into the skins repository that the lookup
    // screens read.
    skinSaveFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(LikeDialog dialogFragment) {
    // The like list dialog gets a presenter built on GetListLikedBySkin, which reads the memoized
    // like repository.
    likeDialogMembersInjector.injectMembers(dialogFragment);
  }

  @Override
  public void inject(FullVersionPurchaseDialog dialogFragment) {
    // Fills the purchase dialog's presenter, which has no dependencies behind it.
    fullVersionPurchaseDialogMembersInjector.injectMembers(dialogFragment);
  }

  @Override
  public void inject(ExportSkinDialog dialogFragment) {
    // Fills the export dialog's presenter, which also has no dependencies behind it.
    exportSkinDialogMembersInjector.injectMembers(dialogFragment);
  }

  @Override
  public Context context() {
    // Returns the memoized Context. The first call, whether from here or from any data source
    // factory, triggers the module, and later calls return that same object.
    return provideApplicationContextProvider.get();
  }

  /**
   * Holds the single required module until build() copies the graph from it. Each build() makes a
   * new component with its own memoized repositories.
   */
  public static final class Builder {
    private MainModule mainModule;

    private Builder() {}

    public MainComponent build() {
      if (mainModule == null) {
        // Fails fast with an IllegalStateException naming the module class, rather than letting
        // initialize pass a null module into the module-backed factories.
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      // Passes the builder itself. The constructor reads builder.mainModule only during
      // initialize, so changing the builder after build() has no effect on the returned component.
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Rejects null at the call site through Preconditions.checkNotNull, so the failure points at
      // the caller rather than at build(). Calling this twice keeps the second module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      // Returns the same builder so the call can be chained before build().
      return this;
    }
  }
}
