/*
 * Dagger factory for GetUserInfoByUser. get() takes one Scheduler from each Scheduler provider and
 * a RepositoryUser from the third provider, then constructs the use case with them. It runs the
 * members injector on the result and returns it. create() and the constructor accept the same four
 * arguments in the same order.
 */
package com.jallerix.appskinsgirlsminecraft.domain.usercase.userInfo;

import com.jallerix.appskinsgirlsminecraft.data.repository.RepositoryUser;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetUserInfoByUser_Factory implements Factory<GetUserInfoByUser> {
 private final MembersInjector<GetUserInfoByUser> getUserInfoByUserMembersInjector;

 private final Provider<Scheduler> executorThreadProvider;

 private final Provider<Scheduler> uiThreadProvider;

 private final Provider<RepositoryUser> repositoryUserProvider;

 public GetUserInfoByUser_Factory(
     MembersInjector<GetUserInfoByUser> getUserInfoByUserMembersInjector,
     Provider<Scheduler> executorThreadProvider,
     Provider<Scheduler> uiThreadProvider,
     Provider<RepositoryUser> repositoryUserProvider) {
   // These assertions check only when the JVM runs with assertions enabled. In other cases a null
   // provider is stored, and get() fails when it calls it.
   assert getUserInfoByUserMembersInjector != null;
   this.getUserInfoByUserMembersInjector = getUserInfoByUserMembersInjector;
   assert executorThreadProvider != null;
   this.executorThreadProvider = executorThreadProvider;
   assert uiThreadProvider != null;
   this.uiThreadProvider = uiThreadProvider;
   assert repositoryUserProvider != null;
   this.repositoryUserProvider = repositoryUserProvider;
 }

 @Override
 public GetUserInfoByUser get() {
   // Each call makes a new GetUserInfoByUser, so stored input never carries over between objects.
   // The arguments follow the executor, UI, repository order of the constructor.
   return MembersInjectors.injectMembers(
       getUserInfoByUserMembersInjector,
       new GetUserInfoByUser(
           executorThreadProvider.get(), uiThreadProvider.get(), repositoryUserProvider.get()));
 }

 /**
  * Returns the factory as the Factory<GetUserInfoByUser> interface.
  */
 public static Factory<GetUserInfoByUser> create(
     MembersInjector<GetUserInfoByUser> getUserInfoByUserMembersInjector,
     Provider<Scheduler> executorThreadProvider,
     Provider<Scheduler> uiThreadProvider,
     Provider<RepositoryUser> repositoryUserProvider) {
   return new GetUserInfoByUser_Factory(
       getUserInfoByUserMembersInjector,
       executorThreadProvider,
       uiThreadProvider,
       repositoryUserProvider);
 }
}
