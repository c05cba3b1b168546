/*
 * Entry points that Unity calls: the activity starts the SDK once the base class has read its
 * credentials, and exposes methods to show the notice, log in, pay, log out and exit.
 */
package com.zalvitro.jointsdk;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;

import com.baidu.gamesdk.BDGameSDK;
import com.baidu.platformsdk.PayOrderInfo;

public class MainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must follow super.onCreate, which reads the APPID and APPKEY that initialization uses.
		initBDGameSDK();
	}
	public void ToShowNotice(){
		showNotice();
	}
	public void ToLogin(){
		// Login and payment are run on the UI thread through runOnUiThread instead of on the
		// calling thread.
		runOnUiThread(new Runnable() {
			public void run() {
				Log.v(TAG, "测试日志：启动BDGameSDK登录");
				login();
				Log.v(TAG, "测试日志：启动BDGameSDK登录完成");
			}
		});
	}
	/**
	 * PriceCent is a string of cents and, like Ratio, passes unchanged to buildOrderInfo.
	 */
	public void ToPay(final String GoodsName,final String PriceCent,final String OrderItemId,final int Ratio,final String Info){
		runOnUiThread(new Runnable() {
			public void run() {
				Log.v(TAG, "测试日志：BDGameSDK支付");
				PayOrderInfo order = buildOrderInfo(GoodsName,PriceCent,OrderItemId,Ratio,Info);
				pay(order);
				Log.v(TAG, "测试日志：BDGameSDK支付完成");
			}
		});
	}
	
	public void logout() {
		Log.v(TAG, "测试日志：BDGameSDK退出登录");
		Message message = new Message();
		message.what = 4;
		// Code 4 queues the floating-window close, and the SDK logout below runs at once without
		// waiting for it.
		handler.sendMessage(message);
		BDGameSDK.logout();
	}

	public void exitGame() {
		Log.v(TAG, "测试日志：BDGameSDK退出游戏时执行SDK的退出");
		Message message = new Message();
		message.what = 1;
		// Code 1 makes the handler call exit, which finishes the activity only after the SDK's
		// exit callback.
		handler.sendMessage(message);
	}
}
