/*
 * Static wrappers that forward app events (initialisation, registration, login, role creation,
 * payment and numbered custom events) to the TalkingData AppCpa SDK. The class holds no state of
 * its own, and every call goes straight to the SDK. Each method except TDAdOnCustEvent writes a
 * Begin and an End log line under the tag "TalkingDataAdTracking" around its SDK call.
 */
package com.zalvitro.tdad;

import android.content.Context;
import android.util.Log;

import com.tendcloud.appcpa.TalkingDataAppCpa;

public class AdTracking {
	 /**
	  * Logs the app ID and channel ID, then passes them with the context to the SDK's init; the
	  * End line is logged only if init returns without throwing.
	  */
	 public  static  void  TDAdInit(Context curContext,String appID,String channelId ) {
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdInit Begin: appID="+appID+"  "+"channelId="+channelId);
	    	 TalkingDataAppCpa.init(curContext,appID,channelId);
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdInit End");
	     }
	     
	     /**
	      * Register, login and role creation each pass their single string unchanged to the
	      * matching SDK method.
	      */
	     public  static  void  TDAdOnRegister(String account) {
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdOnRegister Begin: account="+account);
	    	 TalkingDataAppCpa.onRegister(account);
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdOnRegister End");
	     }
	     
	     public  static  void  TDAdOnLogin(String account) {
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdOnLogin Begin: account="+account);
	    	 TalkingDataAppCpa.onLogin(account);
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdOnLogin End");
	     }
	     
	     public  static  void  TDAdOnCreateRole(String name) {
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdOnCreateRole Begin: name="+name);
	    	 TalkingDataAppCpa.onCreateRole(name);
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdOnCreateRole End");
	     }
	    
	     /**
	      * Logs all five arguments on one line, then forwards them in the same order; amount stays
	      * an int and is not converted.
	      */
	     public static void  TDAdOnPay(String account, String orderId, int amount, String currencyType, String payType){
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdOnPay Begin: account="+account+
	    			 											 "  orderId="+orderId+
	    			 											 "  amount="+amount+
	    			 											 "  currencyType="+currencyType+
	    			 											 "  payType="+payType);
	    	 TalkingDataAppCpa.onPay(account, orderId, amount, currencyType, payType);
	    	 Log.i("TalkingDataAdTracking", "TalkingDataAdTracking TDAdOnPay End");
	     }
	     
	     /**
	      * Maps tags 1 through 10 to the custom event with the same number, so tag 3 calls
	      * onCustEvent3. Zero, negative values and anything above 10 reach default and send
	      * nothing. Unlike the other methods, this one writes no log lines.
	      */
	     public static void TDAdOnCustEvent(int tag) {
	         switch (tag) {
	             case 1:
	                 TalkingDataAppCpa.onCustEvent1();
	                 break;

	             case 2:
	                 TalkingDataAppCpa.onCustEvent2();
	                 break;

	             case 3:
	                 TalkingDataAppCpa.onCustEvent3();
	                 break;

	             case 4:
	                 TalkingDataAppCpa.onCustEvent4();
	                 break;

	             case 5:
	                 TalkingDataAppCpa.onCustEvent5();
	                 break;

	             case 6:
	                 TalkingDataAppCpa.onCustEvent6();
	                 break;

	             case 7:
	                 TalkingDataAppCpa.onCustEvent7();
	                 break;

	             case 8:
	                 TalkingDataAppCpa.onCustEvent8();
	                 break;

	             case 9:
	                 TalkingDataAppCpa.onCustEvent9();
	                 break;

	             case 10:
	                 TalkingDataAppCpa.onCustEvent10();
	                 break;

	             default:
	                 break;
	         }

	     }
	     

}
