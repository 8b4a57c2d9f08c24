package com.galrozo.jisukuangbiao.lc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.galrozo.arzombie.baidu";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "lc_one_baidu";
    public static final int VERSION_CODE = 113;
    public static final String VERSION_NAME = "1.1.3";
}
