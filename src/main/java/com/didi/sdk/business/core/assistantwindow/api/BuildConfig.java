package com.didi.sdk.business.core.assistantwindow.api;

public final class BuildConfig {
  
  public static final String PACKAGE_NAME = "com.didi.sdk.business.core.assistantwindow.api";
  
  public static final boolean DEBUG = false;
  
  public static final String BUILD_TYPE = "release";
  
  public static final int VERSION_CODE = 1;
  
  public static final String VERSION_NAME = "1.0";
  
  public static final String SERVICE_NAME = "kf";
  
  public static final String BUSINESS_ID = "hh";
  
  public static final String ARM_ALL = "armAll";
  
  public static final String SERVICE_KF = "kf";
  
  public static final String SERVICE_KF_ARM_ALL = "kfArmAll";
}
