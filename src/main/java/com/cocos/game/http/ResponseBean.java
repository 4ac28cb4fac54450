/*
 * Models the backend's reply: a numeric code, a message and an optional data object, which Gson
 * fills in HttpManager.sendPostRequest. That method treats code 0 with non-null data as success
 * and hands data and msg to HttpCallBack.onSuccess; any other code goes to failed along with msg.
 * Any key missing from a reply leaves its field at the Java default: 0, false or null.
 */
package com.cocos.game.http;

import java.io.Serializable;

public class ResponseBean implements Serializable  {

    /**
     * Gson leaves this at 0 when the key is missing, and the caller reads 0 as success, so a reply
     * must carry a non-zero code to signal an error.
     */
    private int code;
    private String msg;
    /**
     * Null when the reply has no data key or sets it to JSON null; HttpManager then reports
     * failure with code 500 even when code is 0.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }


    /**
     * A non-static inner class, so each instance is tied to a ResponseBean: outside code must
     * create it through an enclosing instance, as in response.new DataBean(), and Java
     * serialization of a DataBean also writes that ResponseBean.
     */
    public class DataBean implements Serializable {

        /**
         * Gson matches JSON keys to field names exactly, so _id must keep this spelling to receive
         * the _id key; a renamed field would stay null without any error.
         */
        private String _id;
        private String androidId;
        private String dayTime;
        /**
         * Stays false when the reply omits it, so a missing key reads the same as no load needed.
         */
        private boolean needLoad;
        /**
         * Income values are floats, so only about seven significant digits survive; 1234567.89
         * parses to a nearby value, not that exact number.
         */
        private float allIncome;
        private float todayIncome;
        private int deviceDayCount;
        private int deviceTimeCount;
        private int deviceIpCount;
        private int deviceAdCount;
        private int ipDeviceCount;
        /**
         * Fills only if the reply's key uses this exact spelling, totalAmout.
         */
        private float totalAmout;
        private float todayPerPrice;
        private int showCount;
        private int failShow;
        private int allCount;
        private int todayCount;

        public int getAllCount() {
            return allCount;
        }

        public float getAllIncome() {
            return allIncome;
        }

        public String getAndroidId() {
            return androidId;
        }

        public String getDayTime() {
            return dayTime;
        }

        public int getDeviceAdCount() {
            return deviceAdCount;
        }

        public int getDeviceDayCount() {
            return deviceDayCount;
        }

        public int getDeviceIpCount() {
            return deviceIpCount;
        }

        public int getDeviceTimeCount() {
            return deviceTimeCount;
        }

        public int getFailShow() {
            return failShow;
        }

        public int getIpDeviceCount() {
            return ipDeviceCount;
        }

        public int getShowCount() {
            return showCount;
        }

        public int getTodayCount() {
            return todayCount;
        }

        public float getTodayIncome() {
            return todayIncome;
        }

        public float getTodayPerPrice() {
            return todayPerPrice;
        }

        public float getTotalAmout() {
            return totalAmout;
        }

        public String get_id() {
            return _id;
        }


        public boolean isNeedLoad() {
            return needLoad;
        }

        public void setAllCount(int allCount) {
            this.allCount = allCount;
        }

        public void setAllIncome(float allIncome) {
            this.allIncome = allIncome;
        }

        public void setAndroidId(String androidId) {
            this.androidId = androidId;
        }

        public void setDayTime(String dayTime) {
            this.dayTime = dayTime;
        }

        public void setDeviceAdCount(int deviceAdCount) {
            this.deviceAdCount = deviceAdCount;
        }

        public void setDeviceDayCount(int deviceDayCount) {
            this.deviceDayCount = deviceDayCount;
        }

        public void setDeviceIpCount(int deviceIpCount) {
            this.deviceIpCount = deviceIpCount;
        }

        public void setDeviceTimeCount(int deviceTimeCount) {
            this.deviceTimeCount = deviceTimeCount;
        }

        public void setFailShow(int failShow) {
            this.failShow = failShow;
        }

        public void setIpDeviceCount(int ipDeviceCount) {
            this.ipDeviceCount = ipDeviceCount;
        }

        public void setNeedLoad(boolean needLoad) {
            this.needLoad = needLoad;
        }

        public void setShowCount(int showCount) {
            this.showCount = showCount;
        }

        public void setTodayCount(int todayCount) {
            this.todayCount = todayCount;
        }

        public void setTodayIncome(float todayIncome) {
            this.todayIncome = todayIncome;
        }

        public void setTodayPerPrice(float todayPerPrice) {
            this.todayPerPrice = todayPerPrice;
        }

        public void setTotalAmout(float totalAmout) {
            this.totalAmout = totalAmout;
        }

        public void set_id(String _id) {
            this._id = _id;
        }

        /**
         * Lists _id, the prices, showCount, failShow, dayTime, androidId, needLoad and the
         * incomes; the device and IP counters, allCount and todayCount never reach the log.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "_id='" + _id + '\'' +
                    ", todayPerPrice=" + todayPerPrice +
                    ", totalAmout=" + totalAmout +
                    ", showCount=" + showCount +
                    ", failShow=" + failShow +
                    ", dayTime='" + dayTime + '\'' +
                    ", androidId='" + androidId + '\'' +
                    ", needLoad=" + needLoad +
                    ", todayIncome=" + todayIncome +
                    ", allIncome=" + allIncome +
                    '}';
        }
    }
}
