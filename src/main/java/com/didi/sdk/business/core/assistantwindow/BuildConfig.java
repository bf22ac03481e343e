package com.didi.sdk.business.core.assistantwindow;

public final class BuildConfig {
  
  public static final String PACKAGE_NAME = "com.didi.sdk.business.core.assistantwindow";
  
  public static final String BUILD_TYPE = "release";
  
  public static final boolean DEBUG = false;
  
  public static final String BUSINESS_ID = "hh";
  
  public static final String ARM_ALL = "armAll";
  
  public static final String SERVICE_KF = "kf";
  
  public static final String SERVICE_KF_ID = "kf";
  
  public static final String SERVICE_KF_ARM_ALL = "kfArmAll";
}
