/*
 * Robolectric tests call MainActivity's payment, exit and more-games methods against the stub
 * services, then check a line the stubs logged or whether the activity is finishing.
 */
package com.tordeNo.feikugame;

import static android.content.DialogInterface.*;
import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	String logged(String tag) {
		// Reads only the first entry for the tag, so it assumes that tag was logged at least once.
		return ShadowLog.getLogsForTag(tag).get(0).msg;
	}

	void answerExit(int button) {
		activity.CloseGame();
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Lets any work queued by the button click run before the caller checks the outcome.
		idleMainLooper();
	}

	@Test
	public void buyReportsUnpaid() {
		activity.Buy("gold", "100 gold");
		idleMainLooper();
		assertEquals("RechargeManager.OnRechargeFail(-1)", logged("Unity"));
	}

	@Test
	public void closeGameExitsOnlyOnExit() {
		// Cancel is checked first, because once Exit has finished the activity a later cancel
		// would prove nothing.
		answerExit(BUTTON_NEGATIVE);
		assertFalse(activity.isFinishing());
		answerExit(BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void moreGameReachesGameService() {
		activity.MoreGame();
		assertEquals("more games", logged("CheckTool"));
	}
}
