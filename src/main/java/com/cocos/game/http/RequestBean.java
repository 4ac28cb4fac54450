/*
 * Holds one ad-related record as plain fields with getters and setters, and has no logic beyond
 * toString. Every field is a primitive or a String, so the Serializable bean can be written with
 * Java serialization as it is. Nothing in the class checks its values, so any mix of states, codes
 * and ids can be stored together.
 */
package com.cocos.game.http;

import java.io.Serializable;

public class RequestBean implements Serializable {

    private long createTime;
    /**
     * A float keeps about seven significant digits, so a value such as 123456.78 is stored only
     * approximately.
     */
    private float eCpm;
    private String sdkName;
    private String platform;
    private String androidId;
    private String oAid;
    private String slotId;
    private String adTypeName;
    private int adTypeValue;
    private String appId;
    private String appName;
    /**
     * Set explicitly to 0, which is also Java's default for an int, so a new bean reports 0
     * whether or not a setter was called.
     */
    private int juHeState = 0;
    private String pckName;
    private int code;
    private String errorMsg;
    private int loadState;
    private String channel;
    private int adLoadState;
    /**
     * The field is named isClick but is exposed as isClick() and setClick(), the JavaBean boolean
     * pattern, so bean tools see a property called click; Gson, which reads fields, would use the
     * key isClick.
     */
    private boolean isClick;

    /**
     * Declared apart from the other fields and left out of toString.
     */
    private String scenarioId;

    public int getLoadState() {
        return loadState;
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

    public String getChannel() {
        return channel;
    }

    public int getCode() {
        return code;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public int getJuHeState() {
        return juHeState;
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
     * The lowercase e after get follows the JavaBean rule for a name whose second letter is
     * uppercase, so bean tools map geteCpm to the property eCpm.
     */
    public float geteCpm() {
        return eCpm;
    }

    /**
     * Same naming rule as geteCpm, which gives the property oAid.
     */
    public String getoAid() {
        return oAid;
    }

    public boolean isClick() {
        return isClick;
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

    public String getScenarioId() {
        return scenarioId;
    }

    public void setScenarioId(String scenarioId) {
        this.scenarioId = scenarioId;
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

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public void setJuHeState(int juHeState) {
        this.juHeState = juHeState;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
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


    /**
     * Covers only the fields from createTime to pckName; code, errorMsg, loadState, channel,
     * adLoadState, isClick and scenarioId never show up in log output.
     */
    @Override
    public String toString() {
        return "RequestBean{" +
                "createTime=" + createTime +
                ", eCpm=" + eCpm +
                ", sdkName='" + sdkName + '\'' +
                ", platform='" + platform + '\'' +
                ", androidId='" + androidId + '\'' +
                ", oAid='" + oAid + '\'' +
                ", slotId='" + slotId + '\'' +
                ", adTypeName='" + adTypeName + '\'' +
                ", adTypeValue=" + adTypeValue +
                ", appId='" + appId + '\'' +
                ", appName='" + appName + '\'' +
                ", juHeState=" + juHeState +
                ", pckName='" + pckName + '\'' +
                '}';
    }
}
