/*
 * Supplies every view model of this module from one factory shared across the process. getInstance
 * lazily creates the singleton, capturing the Application from the first call only; the argument
 * of any later call is ignored. create tests the requested class against a fixed chain of branches
 * and builds the matching view model with that application and a new model of the paired type. Any
 * class outside the chain causes an exception.
 */
package com.allen.module_me.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.allen.module_me.mvvm.model.AddAliPayModel;
import com.allen.module_me.mvvm.model.AliPayModel;
import com.allen.module_me.mvvm.model.ChangeModel;
import com.allen.module_me.mvvm.model.ComplainModel;
import com.allen.module_me.mvvm.model.ForgotModel;
import com.allen.module_me.mvvm.model.LoginModel;
import com.allen.module_me.mvvm.model.MeModel;
import com.allen.module_me.mvvm.model.MineEditModel;
import com.allen.module_me.mvvm.model.MyInfoModel;
import com.allen.module_me.mvvm.model.RegisterModel;
import com.allen.module_me.mvvm.model.SettingModel;
import com.allen.module_me.mvvm.model.UpdateModel;
import com.allen.module_me.mvvm.viewmodel.AddAliPayViewModel;
import com.allen.module_me.mvvm.viewmodel.AliPayViewModel;
import com.allen.module_me.mvvm.viewmodel.ChangeViewModel;
import com.allen.module_me.mvvm.viewmodel.ComplainViewModel;
import com.allen.module_me.mvvm.viewmodel.ForgotViewModel;
import com.allen.module_me.mvvm.viewmodel.LoginViewModel;
import com.allen.module_me.mvvm.viewmodel.MeViewModel;
import com.allen.module_me.mvvm.viewmodel.MineEditViewModel;
import com.allen.module_me.mvvm.viewmodel.MyInfoViewModel;
import com.allen.module_me.mvvm.viewmodel.RegisterViewModel;
import com.allen.module_me.mvvm.viewmodel.SettingViewModel;
import com.allen.module_me.mvvm.viewmodel.UpdateViewModel;

public class MeViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Suppresses the lint warning about a context in a static field; the stored context is the
     * Application passed to getInstance.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile MeViewModelFactory INSTANCE;
    private final Application mApplication;

    private MeViewModelFactory(Application application) {
        mApplication = application;
    }

    /**
     * Clears the singleton so the next getInstance builds a new factory from its argument. The
     * annotation marks this for use in tests.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static MeViewModelFactory getInstance(Application application) {
        // The outer null check skips locking once the instance exists. The inner check, under the
        // class lock, stops two threads that both saw null from each creating a factory. Because
        // the field is volatile, other threads see the fully constructed instance.
        if (INSTANCE == null) {
            synchronized (MeViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MeViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass is the listed class or a supertype of it, and
        // the first true branch wins. For example, MeViewModel.class fails four checks and then
        // returns a new MeViewModel built with a new MeModel. Every call constructs a fresh model.
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, new LoginModel(mApplication));
        } else if (modelClass.isAssignableFrom(RegisterViewModel.class)) {
            return (T) new RegisterViewModel(mApplication, new RegisterModel(mApplication));
        }else if (modelClass.isAssignableFrom(ForgotViewModel.class)) {
            return (T) new ForgotViewModel(mApplication, new ForgotModel(mApplication));
        }else if (modelClass.isAssignableFrom(ChangeViewModel.class)) {
            return (T) new ChangeViewModel(mApplication, new ChangeModel(mApplication));
        }else if (modelClass.isAssignableFrom(MeViewModel.class)) {
            return (T) new MeViewModel(mApplication, new MeModel(mApplication));
        }else if (modelClass.isAssignableFrom(AliPayViewModel.class)) {
            return (T) new AliPayViewModel(mApplication, new AliPayModel(mApplication));
        }else if (modelClass.isAssignableFrom(AddAliPayViewModel.class)) {
            return (T) new AddAliPayViewModel(mApplication, new AddAliPayModel(mApplication));
        }else if (modelClass.isAssignableFrom(SettingViewModel.class)) {
            return (T) new SettingViewModel(mApplication, new SettingModel(mApplication));
        }else if (modelClass.isAssignableFrom(UpdateViewModel.class)) {
            return (T) new UpdateViewModel(mApplication, new UpdateModel(mApplication));
        }else if (modelClass.isAssignableFrom(ComplainViewModel.class)) {
            return (T) new ComplainViewModel(mApplication, new ComplainModel(mApplication));
        }else if (modelClass.isAssignableFrom(MyInfoViewModel.class)) {
            return (T) new MyInfoViewModel(mApplication, new MyInfoModel(mApplication));
        }else if (modelClass.isAssignableFrom(MineEditViewModel.class)) {
            return (T) new MineEditViewModel(mApplication, new MineEditModel(mApplication));
        }

        // Reached for any class outside the twelve listed, so the view model lookup fails with
        // this message.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
