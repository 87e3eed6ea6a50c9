// Stand-in for the crash/upgrade SDK's Beta: the upgrade check. No upgrade service is reachable, so it
// checks nothing and shows nothing.
package com.tencent.bugly.beta;

public class Beta {

    public static void checkUpgrade(boolean isManual, boolean isSilence) {
    }
}
