/*
 * Wraps the Umeng analytics SDK for an Android host: the caller stores an Activity, then
 * umeng_init pre-initializes, grants policy consent, initializes with the static key and channel,
 * turns on automatic page collection and logs device identifiers. setActivity must run first.
 */
package com.zenbevio.androidplugin;

import android.app.Activity;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

public class AnalyticsUMENGManager {
  /**
   * Static, so every instance and the static getTestDeviceInfo share the last Activity set.
   */
  private static Activity _activity;
  // 应用ID
  private static String app_key="YOUR_UMENG_APP_KEY";
  // 渠道名
  // 华为渠道：华为
  private static String channel="华为";
  // 推送密钥
  private static String push_secret;
  // 是否是测试版本
  private static Boolean isTestVersion=false;
  private static String LOG_TAG    = "UMENG";

  public void setActivity(Activity activity){
    AnalyticsUMENGManager._activity = activity;
  }

  public void umeng_init(){
    Log.i("Ads_ad", "umeng_init");
    umeng_preInit();
    Log.i(LOG_TAG, "umeng_init");
    // Consent is always reported as granted before init runs.
    UMConfigure.submitPolicyGrantResult(_activity,true);
    UMConfigure.init(_activity, app_key, channel, UMConfigure.DEVICE_TYPE_PHONE, push_secret);
    // 选用AUTO页面采集模式
    MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    Log.i(LOG_TAG, getTestDeviceInfo()[0]+"-------"+getTestDeviceInfo()[1]);
  }

  public void umeng_preInit(){
    Log.i("Ads_ad", "umeng_preInit");
    Log.i(LOG_TAG, "umeng_preInit");
    UMConfigure.preInit(_activity,app_key,channel);
  }
  /**
   * Index 0 holds the general device id, index 1 the MAC; both stay null when no Activity is set
   * or a lookup throws.
   */
  public static String[] getTestDeviceInfo(){
    Log.i("Ads_ad", "umeng getTestDeviceInfo");
    String[] deviceInfo = new String[2];
    try{
      if (_activity!=null){
        deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(_activity);
        deviceInfo[1] = DeviceConfig.getMac(_activity);
      }

    }catch (Exception e){
    }
    return deviceInfo;
  }
}
