// Stand-in for the carrier's game service.
package cn.play.dserv;

public interface ExitCallBack {
	void exit();
	void cancel();
}
