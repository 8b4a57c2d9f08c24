/*
 * Stand-in for Baidu's DK single-player SDK settings (com.duoku.platform.single.DKPlatformSettings): only the mode
 * the project passes to DKPlatform.init.
 */
package com.duoku.platform.single;

public class DKPlatformSettings {

    public enum SdkMode {
        SDK_PAY
    }
}
