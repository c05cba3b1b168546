// Stand-in for the Baidu platform SDK's order: it keeps the values that BDGameSDK.pay logs.
package com.baidu.platformsdk;

import android.util.Log;

/**
 * Stores each order field as it is set, logging it, and toString joins them all into one line.
 */
public class PayOrderInfo {

    private String cooperatorOrderSerial;
    private String productName;
    private long totalPriceCent;
    private int ratio;
    private String extInfo;
    private String cpUid;

    public void setCooperatorOrderSerial(String cooperatorOrderSerial) {
        Log.d("PayOrderInfo", "setCooperatorOrderSerial " + cooperatorOrderSerial);
        this.cooperatorOrderSerial = cooperatorOrderSerial;
    }

    public void setProductName(String productName) {
        Log.d("PayOrderInfo", "setProductName " + productName);
        this.productName = productName;
    }

    public void setTotalPriceCent(long totalPriceCent) {
        Log.d("PayOrderInfo", "setTotalPriceCent " + totalPriceCent);
        this.totalPriceCent = totalPriceCent;
    }

    public void setRatio(int ratio) {
        Log.d("PayOrderInfo", "setRatio " + ratio);
        this.ratio = ratio;
    }

    public void setExtInfo(String extInfo) {
        Log.d("PayOrderInfo", "setExtInfo " + extInfo);
        this.extInfo = extInfo;
    }

    public void setCpUid(String cpUid) {
        Log.d("PayOrderInfo", "setCpUid " + cpUid);
        this.cpUid = cpUid;
    }

    @Override
    public String toString() {
        return "order=" + cooperatorOrderSerial + " product=" + productName + " priceCent=" + totalPriceCent
                + " ratio=" + ratio + " extInfo=" + extInfo + " cpUid=" + cpUid;
    }
}
