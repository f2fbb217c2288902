package com.allen.app;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.kongzue.dialogx.interfaces.BaseDialog;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Base of the tests: each test gets a new app, so the static state the app's libraries keep
 * (ARouter's context, utilcode's preferences object, DialogX's open dialogs) is dropped after it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void dropStaticState() {
        ARouter.getInstance().destroy();
        SPUtils.getInstance().clear();
        BaseDialog.cleanAll();
    }
}
