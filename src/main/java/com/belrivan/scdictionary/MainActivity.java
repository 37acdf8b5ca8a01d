/*
 * Presents a fullscreen landscape grid of twelve text tiles; tapping one flips it in two halves
 * and then opens a fixed activity in another package. A tap stores the target package and activity
 * name in fields, then rotateSquare starts the first quarter turn with flag 1. SquareListener
 * reads that flag when the animation ends, plays the return quarter turn with flag 2, and only
 * after that clears squareRuning and launches the stored target. squareRuning and clickView are
 * the state shared by the click handler, the animation callbacks and the launch, and they keep one
 * flip and one target active at a time.
 */
package com.belrivan.scdictionary;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.belrivan.androidmetro.lib.Rotate3dAnimation;

public class MainActivity extends AppCompatActivity {

	private TextView dict_qncbView;
	private TextView dict_cycdView;
	private TextView dict_gdhyView;
	private TextView dict_njsjView;
	private TextView dict_njyyView;
	private TextView dict_xdhyView;
	private TextView dict_xhzdView;
	private TextView dict_yhcdView;
	private TextView dict_hycdView;
	private TextView dict_tyfyyView;
	private TextView dict_tyfyhView;
	private TextView dict_yscdView;
	private View clickView;
	private String packageName;
	private String activityName;
	/**
	 * True from the start of a flip's first half until its second half ends; taps and flag-1
	 * rotations are ignored while it is set.
	 */
	private boolean squareRuning = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds content, so this call has
		// to stay ahead of it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getSupportActionBar().hide();
		setContentView(R.layout.activity_main);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		// initView must run before bindEvent, because bindEvent dereferences the views that
		// initView looks up.
		initView();
		bindEvent();
	}

	private void initView() {
		dict_qncbView = findViewById(R.id.dict_qncb);
		dict_cycdView = findViewById(R.id.dict_cycd);
		dict_gdhyView = findViewById(R.id.dict_gdhy);
		dict_njsjView = findViewById(R.id.dict_njsj);
		dict_njyyView = findViewById(R.id.dict_njyy);
		dict_xdhyView = findViewById(R.id.dict_xdhy);
		dict_xhzdView = findViewById(R.id.dict_xhzd);
		dict_yhcdView = findViewById(R.id.dict_yhcd);
		dict_hycdView = findViewById(R.id.dict_hycd);
		dict_tyfyyView = findViewById(R.id.dict_tyfyy);
		dict_tyfyhView = findViewById(R.id.dict_tyfyh);
		dict_yscdView = findViewById(R.id.dict_yscd);
	}

	private void bindEvent() {
		dict_qncbView.setOnClickListener(new DictClickListener());
		dict_cycdView.setOnClickListener(new DictClickListener());
		dict_gdhyView.setOnClickListener(new DictClickListener());
		dict_njsjView.setOnClickListener(new DictClickListener());
		dict_njyyView.setOnClickListener(new DictClickListener());
		dict_xdhyView.setOnClickListener(new DictClickListener());
		dict_xhzdView.setOnClickListener(new DictClickListener());
		dict_yhcdView.setOnClickListener(new DictClickListener());
		dict_hycdView.setOnClickListener(new DictClickListener());
		dict_tyfyyView.setOnClickListener(new DictClickListener());
		dict_tyfyhView.setOnClickListener(new DictClickListener());
		dict_yscdView.setOnClickListener(new DictClickListener());
	}

	// Only records the target; it is launched once the flip animation ends.
	public void forward(String packageName, String activityName) {
		this.packageName = packageName;
		this.activityName = activityName;
	}

	/**
	 * Launches the recorded target with an explicit component, so that exact activity is started
	 * directly. If starting fails, as when that package or activity is not installed, the
	 * exception is caught and a short toast is shown instead.
	 */
	private void forward() {
		ComponentName comp = new ComponentName(packageName, activityName);
		try {
			Intent redIntent = new Intent();
			redIntent.setComponent(comp);
			startActivity(redIntent);
		} catch (Exception ex) {
			Toast.makeText(this, "该程序没有被安装，请手动下载", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Starts the first quarter turn of a flip on the given view. A second flag-1 call while a flip
	 * is running is dropped, but other flags still pass. The view is kept in clickView so the end
	 * callback can play the return half on it.
	 */
	public void rotateSquare(View view, float fromDegrees, float toDegrees,
			boolean center, int flag) {
		if (squareRuning && flag == 1) {
			return;
		}
		clickView = view;
		squareRuning = true;
		// getWidth() / 2 is integer division done before widening to float, so a 201-pixel-wide
		// tile pivots at 100.0, not 100.5.
		float centerX = view.getWidth() / 2;
		float centerY = view.getHeight() / 2;

		Rotate3dAnimation rotation = new Rotate3dAnimation(fromDegrees,
				toDegrees, centerX, centerY, 200.0F, true);
		// At 200 ms per half, a full flip takes about 400 ms. fillAfter holds the tile at 90
		// degrees until the second half takes over.
		rotation.setDuration(200);
		rotation.setFlag(flag);
		rotation.setFillAfter(true);
		rotation.setInterpolator(new AccelerateInterpolator());
		rotation.setAnimationListener(new SquareListener());
		view.startAnimation(rotation);
	}

	public void rotateSquare(View view, float fromDegrees, float toDegrees,
			int flag) {
		rotateSquare(view, fromDegrees, toDegrees, true, flag);
	}

	/**
	 * One instance per tile, with no state of its own; the view id chooses the target.
	 */
	private class DictClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			// A tap mid-flip must not replace the target that the running flip will open.
			if (squareRuning) {
				return;
			}
			switch (v.getId()) {
			case R.id.dict_qncb:
				forward("com.belrivan.stradict",
						"com.belrivan.stradict.StradictActivity");
				break;
			case R.id.dict_cycd:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.ChengYuCiDianActivity");
				break;
			case R.id.dict_gdhy:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.GuDaiHanYuActivity");
				break;
			case R.id.dict_njsj:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.NiuJinShuangJieActivity");
				break;
			case R.id.dict_njyy:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.NiuJinYingYingActivity");
				break;
			case R.id.dict_xdhy:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.XianDaiHanYuActivity");
				break;
			case R.id.dict_xhzd:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.XinHuaZiDianActivity");
				break;
			case R.id.dict_yhcd:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.WeiKeYingHanActivity");
				break;
			case R.id.dict_hycd:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.WeiKeHanYingActivity");
				break;
			case R.id.dict_tyfyy:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.TongFanYiYingActivity");
				break;
			case R.id.dict_tyfyh:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.TongFanYiZhongActivity");
				break;
			case R.id.dict_yscd:
				forward("com.belrivan.stradict",
						"com.belrivan.dict.YingShiCiDianActivity");
				break;
			}
			// Runs for every tile after the target is recorded, so the launch at the end of the
			// flip reads the target this tap just set.
			rotateSquare(v, 0, 90, 1);
		}

	}

	public boolean isSquareRuning() {
		return squareRuning;
	}

	private class SquareListener implements Animation.AnimationListener {
		@Override
		public void onAnimationStart(Animation animation) {

		}

		@Override
		public void onAnimationRepeat(Animation animation) {

		}

		@Override
		public void onAnimationEnd(Animation animation) {
			// The flag stored on the animation is what tells the two halves apart, since the same
			// listener class serves both.
			int flag = ((Rotate3dAnimation) animation).getFlag();
			// Flag 1 is the first half of the flip; run the second half, then launch.
			if (flag == 1) {
				float centerX = clickView.getWidth() / 2;
				float centerY = clickView.getHeight() / 2;

				// Starting at -90 lets the tile continue from edge-on back to flat. The
				// decelerating interpolator mirrors the accelerating first half.
				Rotate3dAnimation rotation = new Rotate3dAnimation(-90, 0,
						centerX, centerY, 200.0F, false);
				rotation.setDuration(200);
				rotation.setFlag(2);
				rotation.setFillAfter(true);
				rotation.setInterpolator(new DecelerateInterpolator());
				rotation.setAnimationListener(new SquareListener());
				clickView.startAnimation(rotation);
			} else {
				// Cleared before launching, so the tiles accept taps again when the user comes
				// back to this screen.
				squareRuning = false;
				forward();
			}
		}

	}
}
