/*
 * Bridges a Unity game to the game SDK. onCreate reads the app ID and key from manifest metadata,
 * and initBDGameSDK then starts the SDK with them; a successful init registers the account-switch
 * and session-invalid listeners. Results of login, account switch, session and payment go to the
 * Unity object _SceneManager as decimal result codes. A successful login or account switch stores
 * the SDK uid in the static uid, which buildOrderInfo puts on every later order. The handler runs
 * the exit, announcement and floating-window requests, and the lifecycle overrides forward their
 * events to the ad page, the analytics and the SDK.
 */
package com.zalvitro.jointsdk;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.bdgamesdk.utils.Utils;
import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class BaseActivity extends UnityPlayerActivity {
	protected Activity act = this;
	/**
	 * Static, so every instance shares it; it stays empty until a login or account switch
	 * succeeds.
	 */
	protected static String uid = "";
	protected final static String TAG = "BD_SDK_TAG";
	/**
	 * Makes the announcement request at most once per activity instance; the flag is set before
	 * the SDK call, so later notice requests are dropped.
	 */
	protected Boolean isAnnouncementShown = false;

	/**
	 * Filled from manifest metadata in onCreate; stays 0, and APPKEY stays null, if the package
	 * lookup throws.
	 */
	public int APPID;
	public String APPKEY;
	/** 统计 */
	private ActivityAnalytics mActivityAnalytics;
	/** 页面广告 */
	private ActivityAdPage mActivityAdPage;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ApplicationInfo appInfo;
		try {
			// GET_META_DATA is required for metaData to be filled in on the returned
			// ApplicationInfo.
			appInfo = getPackageManager().getApplicationInfo(getPackageName(),
					PackageManager.GET_META_DATA);
			APPID = appInfo.metaData.getInt("BAIDU_APPID");
			APPKEY = appInfo.metaData.getString("BAIDU_APPKEY");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// The analytics and ad page objects are created only here, so the lifecycle overrides
		// below depend on onCreate having run.
		initAd();
	}

	/**
	 * 初始化统计与广告
	 */
	private void initAd() {
		mActivityAnalytics = new ActivityAnalytics(this);
		// Closing the ad page shows a long toast telling the player to continue the game.
		mActivityAdPage = new ActivityAdPage(this, new ActivityAdPage.Listener() {

			@Override
			public void onClose() {
				Toast.makeText(getApplicationContext(), "继续游戏",
						Toast.LENGTH_LONG).show();
			}
		});
	}

	/**
	 * Each callBack_ helper sends the raw result code as a decimal string to the _SceneManager
	 * method of the same name; for example, a cancelled login sends "-20".
	 */
	protected void callBack_LoginCode(int code) {
		UnityPlayer.UnitySendMessage("_SceneManager", "callBack_LoginCode", ""
				+ code);
	}

	protected void callBack_ChangeLoginCode(int code) {
		UnityPlayer.UnitySendMessage("_SceneManager",
				"callBack_ChangeLoginCode", "" + code);
	}

	protected void callBack_SessionCode(int code) {
		UnityPlayer.UnitySendMessage("_SceneManager", "callBack_SessionCode",
				"" + code);
	}

	protected void callBack_PayCode(int code) {
		UnityPlayer.UnitySendMessage("_SceneManager", "callBack_PayCode", ""
				+ code);
	}

	/**
	 * SDK初始化
	 */
	protected void initBDGameSDK() {
		// Must run after onCreate has read APPID and APPKEY; before that the settings would carry
		// 0 and null.
		BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
		mBDGameSDKSetting.setAppID(APPID);
		mBDGameSDKSetting.setAppKey(APPKEY);
		mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);

		// 横竖屏设置
		mBDGameSDKSetting.setOrientation(Utils.getOrientation(this));

		// Registers the listeners only when init returns 0; a failed init is only logged, and
		// Unity gets no code for it.
		BDGameSDK.init(this, mBDGameSDKSetting, new IResponse<Void>() {
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				String desc = "";
				switch (resultCode) {
				case 0:
					desc = "BDGameSDK初始化成功";
					setSuspendWindowChangeAccountListener();
					setSessionInvalidListener();
					break;
				default:
					desc = "BDGameSDK初始化失败";
					break;
				}
				Log.v(TAG, desc);
			}
		});
	}

	protected void showNotice() {
		// Posts code 2 so that the announcement request runs through the handler rather than on
		// the caller's thread.
		Message message = new Message();
		message.what = 2;
		handler.sendMessage(message);
	}

	protected void login() {
		BDGameSDK.login(new IResponse<Void>() {

			public void onResponse(int resultCode, String desc, Void extraData) {
				String msg = "";
				Log.d("login", "this resultCode is " + resultCode);
				switch (resultCode) {
				case 0:
					// On code 0, stores the uid, posts code 3 to show the floating window, and
					// sends Unity a pipe-separated "0|uid|token" string before the generic login
					// code.
					uid = BDGameSDK.getLoginUid();
					msg = "BDGameSDK登录成功";
					Message message = new Message();
					message.what = 3;
					handler.sendMessage(message);
					UnityPlayer.UnitySendMessage(
							"_SceneManager",
							"SetLoginInfo",
							resultCode + "|" + BDGameSDK.getLoginUid() + "|"
									+ BDGameSDK.getLoginAccessToken());
					break;
				case -20:
					msg = "BDGameSDK取消登录";
					break;
				default:
					msg = "BDGameSDK登录失败";
					break;
				}
				// Every outcome reaches Unity as a login code, including cancel and unknown codes.
				callBack_LoginCode(resultCode);
				Log.v(TAG, msg);
			}
		});
	}

	protected void setSuspendWindowChangeAccountListener() {
		BDGameSDK
				.setSuspendWindowChangeAccountListener(new IResponse<Void>() {

					public void onResponse(int resultCode, String desc,
							Void extraData) {
						String msg = "";
						switch (resultCode) {
						case 0:
							// A switch to another account replaces the uid that later orders
							// carry.
							uid = BDGameSDK.getLoginUid();
							msg = "BDGameSDK登录成功";
							break;
						// As in login, -20 is logged as a cancel, and here -21 as a failure. Unknown
						// codes log an empty message but still reach Unity.
						case -20:
							msg = "BDGameSDK取消登录";
							break;
						case -21:
							msg = "BDGameSDK登录失败";
							break;
						default:
							break;
						}
						callBack_ChangeLoginCode(resultCode);
						Log.v(TAG, msg);
					}
				});
	}

	protected void setSessionInvalidListener() {

		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {

			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				// Unity receives every code; only 0 is logged as an expired session that needs a
				// new login.
				if (resultCode == 0) {
					Log.v(TAG, "BDGameSDK会话失效，需要重新登录");
				}
				callBack_SessionCode(resultCode);
			}
		});

	}

	protected PayOrderInfo buildOrderInfo(String name, String priceCent,
			String OrderItemId, int ratio, String info) {
		// An empty or null price becomes "0" so parseLong does not throw; a non-numeric price
		// still throws NumberFormatException.
		if (TextUtils.isEmpty(priceCent)) {
			priceCent = "0";
		}
		PayOrderInfo order = new PayOrderInfo();
		order.setCooperatorOrderSerial(OrderItemId);
		order.setProductName(name);
		// priceCent is the total price in cents, so "600" means 6.00.
		order.setTotalPriceCent(Long.parseLong(priceCent));
		order.setRatio(ratio);
		order.setExtInfo(info);
		// Takes the uid from the last successful login or switch, which is empty if neither has
		// happened yet.
		order.setCpUid(uid);
		return order;
	}

	/**
	 * 进行支付
	 *
	 * @param order
	 *            订单信息
	 */
	protected void pay(PayOrderInfo order) {
		// A null order returns at once, so Unity gets no pay code for it.
		if (order == null) {
			return;
		}
		BDGameSDK.pay(order, null, new IResponse<PayOrderInfo>() {

			@Override
			public void onResponse(int resultCode, String resultDesc,
					PayOrderInfo orderInfo) {
				String msg = "";
				// Codes other than 0, -30, -31 and -32 log an empty message; every code still goes
				// to Unity.
				switch (resultCode) {
				case 0:
					msg = "BDGameSDK支付成功:" + resultDesc;
					break;
				case -31:
					msg = "BDGameSDK支付失败：" + resultDesc;
					break;
				case -30:
					msg = "BDGameSDK取消支付";
					break;
				case -32:
					msg = "BDGameSDK订单已经提交，支付结果未知";
					break;
				default:
					break;
				}
				callBack_PayCode(resultCode);
				Log.v(TAG, msg);
			}
		});
	}

	protected void exit() {
		Log.v(TAG, "测试日志：BDGameSDK退出游戏时执行SDK的退出");
		// The activity finishes only when the SDK calls onGameExit, not as soon as gameExit
		// returns.
		BDGameSDK.gameExit(this, new OnGameExitListener() {

			@Override
			public void onGameExit() {
				BaseActivity.this.finish();
			}
		});
	}

	/**
	 * Message codes: 1 runs exit, 2 requests the announcement, 3 shows the floating window, 4 closes
	 * it. Other codes are ignored.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				exit();
				break;
			case 2:
				getAnnouncement();
				break;
			case 3:
				showFloat();
				break;
			case 4:
				closeFloat();
				break;
			}
		};
	};

	// 显示悬浮窗
	private void showFloat() {
		BDGameSDK.showFloatView(act);
	}

	// 隐藏悬浮窗
	private void closeFloat() {
		BDGameSDK.closeFloatView(act);
	}

	// 获取公告
	private void getAnnouncement() {
		if (!isAnnouncementShown) {
			isAnnouncementShown = true;
			BDGameSDK.getAnnouncementInfo(this);
		}

	}

	@Override
	public void finish() {
		super.finish();
		// Closes the floating window whenever the activity finishes, including through the SDK
		// exit callback.
		BDGameSDK.closeFloatView(this);
	}

	protected void onResume() {
		super.onResume();
		// Resume goes to the ad page, analytics and SDK in that order; onPause forwards to the
		// same three.
		mActivityAdPage.onResume();
		mActivityAnalytics.onResume();
		BDGameSDK.onResume(this);
	};

	@Override
	protected void onStop() {
		super.onStop();
		// Only the ad page receives stop and destroy; analytics and the SDK receive only pause and
		// resume.
		mActivityAdPage.onStop();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mActivityAdPage.onPause();
		mActivityAnalytics.onPause();
		BDGameSDK.onPause(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mActivityAdPage.onDestroy();
	}

}
