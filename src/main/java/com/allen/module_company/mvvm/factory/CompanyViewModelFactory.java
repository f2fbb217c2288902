/*
 * Gives every caller one shared factory, which builds the module's four view models on request.
 * getInstance creates the factory the first time it is called and keeps that call's Application.
 * create then checks the requested class against each view model type in turn. A match gets a new
 * view model, built with that Application and a new model of its own.
 */
package com.allen.module_company.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.allen.module_company.mvvm.model.CompanyModel;
import com.allen.module_company.mvvm.model.SignModel;
import com.allen.module_company.mvvm.model.WorkDetailModel;
import com.allen.module_company.mvvm.model.WorkListModel;
import com.allen.module_company.mvvm.viewmodel.CompanyViewModel;
import com.allen.module_company.mvvm.viewmodel.SignViewModel;
import com.allen.module_company.mvvm.viewmodel.WorkDetailViewModel;
import com.allen.module_company.mvvm.viewmodel.WorkListViewModel;

public class CompanyViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The field is volatile so that a thread reading it outside the lock in getInstance sees a
     * fully built factory. The lint warning is suppressed because a static field holds an
     * Application.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile CompanyViewModelFactory INSTANCE;

    private final Application mApplication;

    private CompanyViewModelFactory(Application application) {
        mApplication = application;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * Only the first call's application is used. Later calls return the existing factory and
     * ignore their argument, until destroyInstance clears it.
     */
    public static CompanyViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (CompanyViewModelFactory.class) {
                // The check is repeated under the lock so that two threads that both passed the
                // first check don't each build a factory.
                if (INSTANCE == null) {
                    INSTANCE = new CompanyViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is this class or one of its supertypes. A
        // broader requested type therefore matches the first branch that fits, so the order of the
        // checks decides the result.
        if (modelClass.isAssignableFrom(WorkListViewModel.class)) {
            return (T) new WorkListViewModel(mApplication, new WorkListModel(mApplication));
        } else if (modelClass.isAssignableFrom(WorkDetailViewModel.class)) {
            return (T) new WorkDetailViewModel(mApplication, new WorkDetailModel(mApplication));
        } else if (modelClass.isAssignableFrom(CompanyViewModel.class)) {
            return (T) new CompanyViewModel(mApplication, new CompanyModel(mApplication));
        } else if (modelClass.isAssignableFrom(SignViewModel.class)) {
            return (T) new SignViewModel(mApplication, new SignModel(mApplication));
        }
        // Any class not matched above ends here, so adding a view model needs a new branch.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
