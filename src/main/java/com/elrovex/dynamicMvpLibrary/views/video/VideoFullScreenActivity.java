package com.elrovex.dynamicMvpLibrary.views.video;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elrovex.dynamicMvpLibrary.R;
import com.elrovex.dynamicMvpLibrary.databinding.ActivityVideoFullscreenLandscapeBinding;

/**
 * Plays a VideoAndStateDescriptor full screen, from its seek position and playing state. Closing it
 * (back, or the controller's full screen button) hands the state reached to
 * staticOnFullscreenVideoClosedListener, so an inline view can carry on from there.
 */
public class VideoFullScreenActivity extends AppCompatActivity {
	private static final String INTENT_EXTRA_VIDEO_AND_STATE_DESCRIPTOR = "INTENT_EXTRA_VIDEO_AND_STATE_DESCRIPTOR";
	private static final String INTENT_EXTRA_SCREEN_ORIENTATION = "INTENT_EXTRA_SCREEN_ORIENTATION";

	/**
	 * Called once when the next full screen video closes, then cleared, so a later launch that sets
	 * no listener does not reach an old one.
	 */
	public static OnFullscreenVideoClosedListener staticOnFullscreenVideoClosedListener;

	private ActivityVideoFullscreenLandscapeBinding binding;

	public interface OnFullscreenVideoClosedListener {
		void onFullscreenVideoClosed(VideoAndStateDescriptor videoAndStateDescriptor);
	}

	/**
	 * @param screenOrientation an ActivityInfo.SCREEN_ORIENTATION_* value, e.g. 0 (landscape) or 4
	 *                          (sensor)
	 */
	public static Intent getIntentForActivityWithArgs(Context context, VideoAndStateDescriptor videoAndStateDescriptor, int screenOrientation) {
		Intent intent = new Intent(context, VideoFullScreenActivity.class);
		intent.putExtra(INTENT_EXTRA_VIDEO_AND_STATE_DESCRIPTOR, videoAndStateDescriptor);
		intent.putExtra(INTENT_EXTRA_SCREEN_ORIENTATION, screenOrientation);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setRequestedOrientation(getIntent().getIntExtra(INTENT_EXTRA_SCREEN_ORIENTATION, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));

		binding = DataBindingUtil.setContentView(this, R.layout.activity_video_fullscreen_landscape);

		binding.video.setup((VideoAndStateDescriptor) getIntent().getSerializableExtra(INTENT_EXTRA_VIDEO_AND_STATE_DESCRIPTOR), true);
		binding.video.setOnFullscreenClickListener(() -> {
			handCurrentStateToListener();
			finish();
		});
	}

	@Override
	public void onBackPressed() {
		handCurrentStateToListener();
		super.onBackPressed();
	}

	private void handCurrentStateToListener() {
		if (staticOnFullscreenVideoClosedListener != null) {
			staticOnFullscreenVideoClosedListener.onFullscreenVideoClosed(binding.video.getVideoAndStateDescriptorForCurrentState());
			staticOnFullscreenVideoClosedListener = null;
		}
	}
}
