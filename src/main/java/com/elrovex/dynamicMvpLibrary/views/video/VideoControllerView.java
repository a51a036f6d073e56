package com.elrovex.dynamicMvpLibrary.views.video;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.elrovex.dynamicMvpLibrary.databinding.CustomMediaControllerBinding;

import java.util.Locale;

/**
 * A play/pause button, seek bar, current and end times and a full screen button, for the player
 * behind a VideoControllerViewInterface. While showing, it refreshes itself from the interface
 * every half second. Whether it really hides, on a timeout or on hide(), is up to the interface.
 */
public class VideoControllerView extends FrameLayout {
	private static final int DEFAULT_TIMEOUT_IN_MILLISECONDS = 3000;
	private static final int PROGRESS_UPDATE_INTERVAL_IN_MILLISECONDS = 500;

	private CustomMediaControllerBinding binding;

	private VideoControllerViewInterface videoControllerInterface;

	private boolean isShowing;

	private final Runnable hideAfterTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			if (videoControllerInterface != null && videoControllerInterface.controllerInterfaceShouldHideAsAResultOfTimeout())
				hideController();
		}
	};

	private final Runnable updateProgressRunnable = new Runnable() {
		@Override
		public void run() {
			updateViewToReflectInterface();
			if (isShowing) postDelayed(this, PROGRESS_UPDATE_INTERVAL_IN_MILLISECONDS);
		}
	};

	public VideoControllerView(Context context) {
		super(context);

		LayoutInflater inflater = LayoutInflater.from(context);
		binding = CustomMediaControllerBinding.inflate(inflater, this, true);

		// The interface is cleared while a new video is being prepared, but the controller can still
		// be on screen then, so each control checks for it.
		binding.playPauseImageButton.setOnClickListener(view -> {
			if (videoControllerInterface == null) return;

			if (videoControllerInterface.controllerInterfaceIsPlaying())
				videoControllerInterface.controllerInterfacePauseButtonPressed();
			else
				videoControllerInterface.controllerInterfaceStartButtonPressed();

			//Restart the timeout so the controller stays up for a while after the press
			show();
		});

		binding.videoSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				if (fromUser && videoControllerInterface != null) {
					videoControllerInterface.controllerInterfacePerformSeekTo(progress);
					binding.currentTimeTextView.setText(formatTime(progress));
				}
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				// Whilst dragging, the controller must not hide and the progress updates must not move
				// the thumb away from the finger.
				removeCallbacks(hideAfterTimeoutRunnable);
				removeCallbacks(updateProgressRunnable);
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				show();
			}
		});

		binding.fullscreenImageButton.setOnClickListener(view -> {
			if (videoControllerInterface != null) videoControllerInterface.controllerInterfaceFullscreenButtonPressed();
		});

		setVisibility(GONE);
	}

	public void setVideoControllerInterface(VideoControllerViewInterface videoControllerInterface) {
		this.videoControllerInterface = videoControllerInterface;
	}

	/**
	 * Adds the controller along the bottom of the anchor. VideoView anchors it again every time a
	 * video is prepared, so it first leaves any previous anchor.
	 */
	public void setAnchorView(FrameLayout anchorView) {
		if (getParent() != null) ((ViewGroup) getParent()).removeView(this);

		anchorView.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}

	public void updateViewToReflectInterface() {
		if (videoControllerInterface == null) return;

		int currentPositionInMilliseconds = videoControllerInterface.controllerInterfaceGetCurrentPosition();
		int durationInMilliseconds = videoControllerInterface.controllerInterfaceGetDuration();

		binding.videoSeekBar.setMax(durationInMilliseconds);
		binding.videoSeekBar.setProgress(currentPositionInMilliseconds);
		binding.currentTimeTextView.setText(formatTime(currentPositionInMilliseconds));
		binding.endTimeTextView.setText(formatTime(durationInMilliseconds));

		binding.playPauseImageButton.setImageResource(videoControllerInterface.controllerInterfaceIsPlaying() ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
		// In full screen the button closes the full screen video, so it shows a close icon
		binding.fullscreenImageButton.setImageResource(videoControllerInterface.controllerInterfaceIsFullScreen() ? android.R.drawable.ic_menu_close_clear_cancel : android.R.drawable.ic_menu_zoom);
	}

	public void show() {
		show(DEFAULT_TIMEOUT_IN_MILLISECONDS);
	}

	/**
	 * A timeout of 0 keeps the controller showing until hide is called.
	 */
	public void show(int timeoutInMilliseconds) {
		isShowing = true;
		setVisibility(VISIBLE);

		//Refresh now, which also starts the periodic refresh
		removeCallbacks(updateProgressRunnable);
		updateProgressRunnable.run();

		removeCallbacks(hideAfterTimeoutRunnable);
		if (timeoutInMilliseconds != 0) postDelayed(hideAfterTimeoutRunnable, timeoutInMilliseconds);
	}

	public void hide() {
		if (videoControllerInterface != null && videoControllerInterface.controllerInterfaceShouldHideAsAResultOfHideCalled())
			hideController();
	}

	public boolean isShowing() {
		return isShowing;
	}

	public void setPlayPauseButtonVisibility(int visibility) {
		binding.playPauseImageButton.setVisibility(visibility);
	}

	public void setSeekbarVisibility(int visibility) {
		binding.videoSeekBar.setVisibility(visibility);
	}

	private void hideController() {
		isShowing = false;
		setVisibility(GONE);

		removeCallbacks(updateProgressRunnable);
		removeCallbacks(hideAfterTimeoutRunnable);
	}

	/**
	 * Formats as mm:ss, e.g. 83500 gives "01:23".
	 */
	private String formatTime(int timeInMilliseconds) {
		int totalSeconds = timeInMilliseconds / 1000;
		return String.format(Locale.US, "%02d:%02d", totalSeconds / 60, totalSeconds % 60);
	}
}
