/*
 * Creates the wallet view models, giving each one the application and a newly built model. One
 * shared factory is created lazily with double-checked locking, and the volatile field makes the
 * finished instance visible to other threads.
 */
package com.allen.module_wallet.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.allen.module_wallet.mvvm.model.WalletModel;
import com.allen.module_wallet.mvvm.model.WalletOldModel;
import com.allen.module_wallet.mvvm.viewmodel.WalletOldViewModel;
import com.allen.module_wallet.mvvm.viewmodel.WalletViewModel;

public class WalletViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    @SuppressLint("StaticFieldLeak")
    private static volatile WalletViewModelFactory INSTANCE;
    private final Application mApplication;

    private WalletViewModelFactory(Application app) {
        this.mApplication = app;
    }


    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * The first caller's application is kept, and later arguments are ignored until
     * destroyInstance resets the field.
     */
    public static WalletViewModelFactory getInstance(Application application) {
        if (INSTANCE == null) {
            synchronized (WalletViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new WalletViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The check passes when the requested class is WalletViewModel or one of its supertypes,
        // so asking for ViewModel.class also returns a WalletViewModel.
        if (modelClass.isAssignableFrom(WalletViewModel.class)) {
            return (T) new WalletViewModel(mApplication,new WalletModel(mApplication));
        } else if (modelClass.isAssignableFrom(WalletOldViewModel.class)){
            return (T) new WalletOldViewModel(mApplication, new WalletOldModel(mApplication));
        }
        // Any class not matched above throws instead of returning null.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
