/*
 * Runs the manager against a Robolectric activity and checks the UMENG SDK's static state
 * afterwards; each test gives the manager an activity before calling its init method.
 */
package com.zenbevio.androidplugin;

import static org.junit.Assert.*;

import android.app.Activity;
import android.provider.Settings;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsUMENGManagerTest {
  private final Activity activity = Robolectric.setupActivity(Activity.class);
  private final AnalyticsUMENGManager manager = new AnalyticsUMENGManager();

  @Test
  public void umengInit() {
    // Starts from MANUAL so that the later AUTO assertion shows umeng_init itself switched the
    // page collection mode.
    UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION = MobclickAgent.PageMode.MANUAL;
    manager.setActivity(activity);
    manager.umeng_init();
    assertTrue(UMConfigure.getInitStatus());
    assertEquals(MobclickAgent.PageMode.AUTO, UMConfigure.AUTO_ACTIVITY_PAGE_COLLECTION);
  }

  @Test
  public void preInitAndDeviceInfo() throws Exception {
    // Creates an empty private flag file so that umeng_preInit runs with it present.
    activity.openFileOutput("umeng_zcfg_flag", 0).close();
    // Fixes ANDROID_ID so the first device-info entry can be compared with a known value.
    Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "id42");
    manager.setActivity(activity);
    manager.umeng_preInit();
    assertEquals("YOUR_UMENG_APP_KEY", UMConfigure.sAppkey);
    assertEquals("华为", UMConfigure.sChannel);
    assertEquals("id42", AnalyticsUMENGManager.getTestDeviceInfo()[0]);
    // With no activity, the device info is expected to be a two-element array of nulls.
    manager.setActivity(null);
    assertArrayEquals(new String[2], AnalyticsUMENGManager.getTestDeviceInfo());
  }
}
