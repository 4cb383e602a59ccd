package com.braterex.classmaker;

import android.app.Application;

import com.kongzue.dialogx.DialogX;

import cn.bmob.v3.Bmob;

/**
 * The application. It keeps itself in a static field so code without a Context (dialogs,
 * preferences, file helpers) can reach resources and storage.
 */
public class App extends Application {

    private static final String BMOB_APP_ID = "classmaker";

    private static App application;

    public static App getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        DialogX.init(this);
        Bmob.initialize(this, BMOB_APP_ID);
    }
}
