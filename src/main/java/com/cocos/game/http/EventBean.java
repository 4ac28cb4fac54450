/*
 * Mutable holder for one ad event record: day, platform and SDK, slot and ad type, load state with
 * code and error message, click flag, app identity, device ids, eCPM and creation time. It has no
 * logic. Each field keeps its Java default (null, 0, false, 0f or 0L) until a setter runs, and no
 * setter checks or changes its value.
 */
package com.cocos.game.http;

public class EventBean {
    private String dayTime;
    private String platform;
    private String sdkName;
    private String slotId;
    /**
     * code and errorMsg are independent fields, and nothing here keeps them consistent with each
     * other or with adLoadState.
     */
    private int code;
    private String errorMsg;
    private String adTypeName;
    private int adTypeValue;
    private String adChannelId;
    private String adChannelName;
    private int adLoadState;
    private boolean isClick;
    private String appName;
    private String appId;
    private String pckName;
    /**
     * Read through isJuHeState and written through setJuHeState, so accessor-based tools see a
     * property named juHeState, the same as the field.
     */
    private boolean juHeState;
    private String androidId;
    private String oAid;
    /**
     * Stored as a float, so values with more than about seven significant digits lose precision.
     */
    private float eCpm;
    private long createTime;

    public String getAdChannelId() {
        return adChannelId;
    }

    public String getAdChannelName() {
        return adChannelName;
    }

    public int getAdLoadState() {
        return adLoadState;
    }

    public String getAdTypeName() {
        return adTypeName;
    }

    public int getAdTypeValue() {
        return adTypeValue;
    }

    public String getAndroidId() {
        return androidId;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppName() {
        return appName;
    }

    public int getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getDayTime() {
        return dayTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public String getPckName() {
        return pckName;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSdkName() {
        return sdkName;
    }

    public String getSlotId() {
        return slotId;
    }

    /**
     * The accessors keep the field's lowercase first letter (geteCpm, seteCpm, getoAid, setoAid),
     * so any code that finds properties by accessor name must use exactly these spellings.
     */
    public float geteCpm() {
        return eCpm;
    }

    public String getoAid() {
        return oAid;
    }

    /**
     * The field is called isClick, but the isClick and setClick accessors describe a property
     * called click, so field-based and accessor-based serialisers give this value different names.
     */
    public boolean isClick() {
        return isClick;
    }

    public boolean isJuHeState() {
        return juHeState;
    }

    public void setAdChannelId(String adChannelId) {
        this.adChannelId = adChannelId;
    }

    public void setAdChannelName(String adChannelName) {
        this.adChannelName = adChannelName;
    }

    public void setAdLoadState(int adLoadState) {
        this.adLoadState = adLoadState;
    }

    public void setAdTypeName(String adTypeName) {
        this.adTypeName = adTypeName;
    }

    public void setAdTypeValue(int adTypeValue) {
        this.adTypeValue = adTypeValue;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Writes the isClick field; the parameter name click is the property name that the accessors
     * imply.
     */
    public void setClick(boolean click) {
        isClick = click;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDayTime(String dayTime) {
        this.dayTime = dayTime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setJuHeState(boolean juHeState) {
        this.juHeState = juHeState;
    }

    public void setPckName(String pckName) {
        this.pckName = pckName;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setSdkName(String sdkName) {
        this.sdkName = sdkName;
    }

    public void setSlotId(String slotId) {
        this.slotId = slotId;
    }

    public void seteCpm(float eCpm) {
        this.eCpm = eCpm;
    }

    public void setoAid(String oAid) {
        this.oAid = oAid;
    }
}
