/*
 * Single shared factory that builds MainViewModel instances, each with its own new MainModel and
 * the Application kept by the factory. getInstance creates the factory lazily using double-checked
 * locking on a volatile field. destroyInstance clears it so the next getInstance call builds a
 * fresh one.
 */
package com.allen.module_main.mvvm.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.allen.module_main.mvvm.model.MainModel;
import com.allen.module_main.mvvm.viewmodel.MainViewModel;

/**
 * 构造 ViewModel
 */
public class MainViewModelFactory extends ViewModelProvider.NewInstanceFactory {


    @SuppressLint("StaticFieldLeak")
    private static volatile MainViewModelFactory INSTANCE;

    private final Application mApplication;

    private MainViewModelFactory(Application application) {
        mApplication = application;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        INSTANCE = null;
    }

    public static MainViewModelFactory getInstance(Application application) {
        // The outer check skips locking once the instance exists. The inner check, inside the
        // lock, stops two threads that both saw null from creating two factories. The application
        // passed on later calls is ignored.
        if (INSTANCE == null) {
            synchronized (MainViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MainViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // Only MainViewModel or a supertype of it passes; any other class reaches the
        // IllegalArgumentException below.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            //noinspection unchecked
            return (T) new MainViewModel(mApplication, new MainModel(mApplication));
        }
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
