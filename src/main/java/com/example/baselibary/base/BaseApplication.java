/*
 * Application subclass exposing a static Context field through getContext; onCreate adds nothing
 * beyond the superclass.
 */
package com.example.baselibary.base;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends Application
{
    public static Context mcontext;

    @Override
    public void onCreate()
    {
        super.onCreate();
    }


    public static Context getContext()
    {
        return mcontext;
    }

}
