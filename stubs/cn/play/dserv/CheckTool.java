// Stand-in for the carrier's game service: asks the player before exit, logs more games.
package cn.play.dserv;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class CheckTool {
	public static void exit(Activity activity, ExitCallBack callBack) {
		new AlertDialog.Builder(activity).setMessage("Exit?")
				.setPositiveButton("Exit", (d, w) -> callBack.exit())
				.setNegativeButton("Cancel", (d, w) -> callBack.cancel()).show();
	}

	public static void more(Activity activity) {
		Log.i("CheckTool", "more games");
	}
}
