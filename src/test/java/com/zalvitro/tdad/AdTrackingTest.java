/*
 * Checks that each AdTracking call reaches the TalkingData stub once with its arguments and writes
 * a Begin and End line under TalkingDataAdTracking, and that custom event tags map to the ten
 * numbered events.
 */
package com.zalvitro.tdad;

import static org.junit.Assert.assertEquals;

import com.zalvitro.jointsdk.LogLines;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdTrackingTest {

    @Test
    public void eachEventIsLoggedAndReachesTalkingDataOnce() {
        AdTracking.TDAdInit(RuntimeEnvironment.getApplication(), "td-app", "channel-1");
        AdTracking.TDAdOnRegister("player-1");
        AdTracking.TDAdOnLogin("player-2");
        AdTracking.TDAdOnCreateRole("hero");
        AdTracking.TDAdOnPay("player-1", "order-1", 600, "CNY", "baidu");
        assertEquals(List.of("init appId=td-app channelId=channel-1", "onRegister account=player-1",
                "onLogin account=player-2", "onCreateRole name=hero",
                "onPay account=player-1 orderId=order-1 amount=600 currencyType=CNY payType=baidu"),
                LogLines.of("TalkingDataAppCpa"));
        List<String> tracking = LogLines.of("TalkingDataAdTracking");
        // Five calls with two tracking lines each give 10; the pay call is last, so its lines sit
        // at 8 and 9.
        assertEquals(10, tracking.size());
        assertEquals("TalkingDataAdTracking TDAdOnPay Begin: account=player-1  orderId=order-1  amount=600  "
                + "currencyType=CNY  payType=baidu", tracking.get(8));
        assertEquals("TalkingDataAdTracking TDAdOnPay End", tracking.get(9));
    }

    @Test
    public void customEventTagsOneToTenReachTheirEventAndOthersAreDropped() {
        // Tags -1 to 11 cover both edges: 13 calls but only 1 to 10 log, so -1, 0 and 11 are
        // dropped.
        for (int tag = -1; tag <= 11; tag++) {
            AdTracking.TDAdOnCustEvent(tag);
        }
        assertEquals(List.of("onCustEvent1", "onCustEvent2", "onCustEvent3", "onCustEvent4", "onCustEvent5",
                "onCustEvent6", "onCustEvent7", "onCustEvent8", "onCustEvent9", "onCustEvent10"),
                LogLines.of("TalkingDataAppCpa"));
    }
}
