/*
 * Connects a Unity game to the Egame payment SDK and to CheckTool's exit and more-games screens.
 * Unity calls Buy with an item alias and description. Buy hands the request to Pay on the main
 * thread, and Pay reports the outcome back to the Unity object "RechargeManager". onCreate must
 * run first, because it sets up EgamePay and thisActivity.
 */
package com.tordeNo.feikugame;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;
import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends UnityPlayerActivity {
	/**
	 * Stays null until onCreate runs, and every other method uses it.
	 */
	Activity thisActivity;
	/* 充值计费点各个参数值
	 * 接口参数名	参数值			参数描述  
	 * toolsAlias	String		计费点别名，用以标识一个计费道具
	 * toolsDesc	String		游戏内充值计费点描述
	 */
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		thisActivity=this;
		 EgamePay.init(this);
	}
	/**
	 * 
	 * @param alias 计费点别名，用以标识一个计费道具
	 * @param desc  游戏内充值计费点描述
	 */
	public void Buy(String alias,String desc){
		// These two keys are the billing parameters named in the class comment above.
		HashMap<String, String> payParams = new HashMap<String, String>();
		payParams.put("toolsAlias", alias);
		payParams.put("toolsDesc", desc);
		
		//通过主线程的handler发起支付
		Handler handler = new Handler(Looper.getMainLooper()); 
		// Buy returns before payment starts, so Unity only learns the result later through the
		// messages sent in Pay.
		handler.post(new Runnable(){
		    public void run(){
		    	MainActivity.this.Pay(payParams);
		    }
		});
	}
	
	
	public void CloseGame(){
		   thisActivity.runOnUiThread(new Runnable(){
	           public void run() {
	       		// The dialog is shown from the UI thread.
	       		CheckTool.exit(thisActivity, new  ExitCallBack() {
					
					@Override
					public void exit() {
						// The activity closes only when the player confirms exit; cancel leaves
						// the game running.
						thisActivity.finish();
		    		}
					
					@Override
					public void cancel() {
					}
				});
	           }
	       });
	}
	
	public void MoreGame(){
		CheckTool.more(thisActivity);
	}
	
	private void Pay(HashMap<String, String> payParams){
		  // 支付调用
        EgamePay.pay(thisActivity, payParams,
        		new EgamePayListener() {

			@Override
			public void paySuccess(Map<String, String> params) {
				//(toolsAlias - 计费点别名）
				UnityPlayer.UnitySendMessage("RechargeManager", "OnRechargeSuccess", params.get("toolsAlias"));
			}
			
			@Override
			public void payFailed(Map<String, String> params, int errorInt) {
				/* errorInt 错误码 */
				UnityPlayer.UnitySendMessage("RechargeManager", "OnRechargeFail", errorInt+"");
			}
			
			@Override
			public void payCancel(Map<String, String> params) {
				//用户取消支付时回调
				UnityPlayer.UnitySendMessage("RechargeManager", "OnRechargeCancel", params.get("toolsAlias"));
			}
		});
	}
}
