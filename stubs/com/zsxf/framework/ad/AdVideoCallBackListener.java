// Stand-in for the framework's AdVideoCallBackListener: the video ad outcomes on top of
// AdCallBackListener's.
package com.zsxf.framework.ad;

import android.os.Bundle;

public interface AdVideoCallBackListener extends AdCallBackListener {
    void playComplete();

    void skipped();

    void rewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

    void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);
}
