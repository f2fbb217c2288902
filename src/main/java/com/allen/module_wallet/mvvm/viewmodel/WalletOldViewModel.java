package com.allen.module_wallet.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.allen.common.mvvm.viewmodel.BaseViewModel;
import com.allen.module_wallet.mvvm.model.WalletOldModel;

/**
 * ViewModel of the former wallet, which no screen in this program opens; the factory builds it.
 */
public class WalletOldViewModel extends BaseViewModel<WalletOldModel> {
    public WalletOldViewModel(@NonNull Application application, WalletOldModel model) {
        super(application, model);
    }
}
