/*
 * Application subclass that keeps itself in static fields during onCreate so other classes can
 * reach it through getInstance and getContext. It installs MultiDex before anything else runs and
 * starts the third-party SDKs. It also builds the folder path under the public Pictures directory
 * where captured and edited images are saved.
 */
package com.selsavio.xiuedit;

import android.app.Application;
import android.content.Context;
import android.os.Environment;

import androidx.multidex.MultiDex;

import com.selsavio.xiuedit.base.AppConfig;
import com.selsavio.xiuedit.util.SdkInitializer;
import com.qmuiteam.qmui.arch.d_2;
import com.quexin.pickmedialib.h_2;
import com.umeng.commonsdk.UMConfigure;

public class App extends Application
{

    /**
     * Null until onCreate runs; MainActivity and CameraActivity read it to get the save path.
     */
    private static App instance;
    private static Context appContext;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return appContext;
    }


    public String getImageSavePath() {
        // The folder is named after the app_name string, giving ".../Pictures/<app name>"; this
        // method only builds the path and does not create the folder.
        String parentPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() + "/" + getText(R.string.app_name);
        System.out.println(h_2.b(parentPath));
        // The trailing slash lets callers append a file name directly.
        return parentPath + "/";
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done in attachBaseContext, before onCreate, so classes in secondary dex files can load
        // during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // The static fields are set before the SDK calls, so any code reached during that setup
        // already sees them.
        appContext = this;
        instance = this;
        d_2.d(this);
        SdkInitializer.init(this);
        UMConfigure.preInit(this, AppConfig.UMENG_APP_KEY, this.getString(R.string.channel));
    }
}
