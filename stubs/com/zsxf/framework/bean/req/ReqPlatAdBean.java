// Stand-in for the framework's ReqPlatAdBean: asks for the ad setting of an ad type.
package com.zsxf.framework.bean.req;

public class ReqPlatAdBean {
    private String appId;
    private String appCode;
    private String channelNumber;
    private String adType;
    private String adsenseCode;
    private String adPosition;
    private String deviceNo;

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setChannelNumber(String channelNumber) {
        this.channelNumber = channelNumber;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setAdsenseCode(String adsenseCode) {
        this.adsenseCode = adsenseCode;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
    }
}
