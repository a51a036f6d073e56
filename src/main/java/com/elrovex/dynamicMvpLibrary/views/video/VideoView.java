/*
 * Plays a video on a SurfaceView with a separate controller view, restoring a saved seek position
 * and play state once the player is prepared. setup builds a new MediaPlayer from the descriptor's
 * file path and prepares it asynchronously. onPrepared then anchors the controller, sizes the
 * surface, seeks, optionally starts playback, and decides whether the poster with the large play
 * button shows. The controller reads and drives the player through the controllerInterface
 * methods. Inline, the controller stays visible and 40dp is reserved below the video; in
 * fullscreen, taps toggle it.
 */
package com.elrovex.dynamicMvpLibrary.views.video;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.FrameLayout;

import com.elrovex.dynamicMvpLibrary.databinding.CustomVideoViewBinding;
import com.elrovex.dynamicMvpLibrary.helpers.UtilsHelper;

import java.io.IOException;

public class VideoView extends FrameLayout implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener, VideoControllerViewInterface {
	private CustomVideoViewBinding binding;

	private VideoControllerView videoControllerView;
	private MediaPlayer mediaPlayer;
	/**
	 * Set by setup and read by onPrepared, sizing and the poster logic, so setup must run before
	 * those paths need it.
	 */
	private VideoAndStateDescriptor initialVideoAndStateDescriptor;

	private OnPlayButtonClickListener onPlayButtonClickListener;
	private OnFullscreenClickListener onFullscreenClickListener;

	private boolean isVideoCurrentlyFullScreen;
	/**
	 * While true, the poster and large play button cover the surface, and the next touch starts
	 * playback instead of toggling the controls.
	 */
	private boolean isInitialScreenShowing;

	/**
	 * Lets layout callbacks skip resizing when the width has not changed.
	 */
	private float lastKnownViewWidth;

	public interface OnFullscreenClickListener {
		void onFullscreenClick();
	}

	public interface OnPlayButtonClickListener {
		void onPlayButtonFirstClick();
	}

	public VideoView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = LayoutInflater.from(context);
		binding = CustomVideoViewBinding.inflate(inflater, this, true);
		binding.videoSurfaceView.getHolder().addCallback(this);

		//If our view width changes then we'll want to update the view height accordingly
		binding.getRoot().addOnLayoutChangeListener(new OnLayoutChangeListener() {
			@Override
			public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
				// force is false here, so only a width change triggers resizing; a height-only
				// change is ignored.
				updateViewHeightForWidth(right - left, false);
			}
		});

		videoControllerView = new VideoControllerView(context);
	}

	@Override
	public void surfaceCreated(SurfaceHolder surfaceHolder) {
		// The display is attached here only if a player already exists when the surface is
		// created.
		if (mediaPlayer != null)
			mediaPlayer.setDisplay(surfaceHolder);
	}

	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		videoControllerView.setVideoControllerInterface(this);
		// setup shows the inline holder only when not fullscreen, so the controller anchors to
		// whichever container is visible.
		videoControllerView.setAnchorView(isVideoCurrentlyFullScreen ? binding.outerFrameLayoutContainer : binding.controlHolderInline);

		//Ensure the view dimensions are configured prior to playing starting
		updateViewHeightForWidth(getWidth(), true);

		//Called when the media file is ready for playback.
		mediaPlayer.seekTo(initialVideoAndStateDescriptor.currentSeekPositionInMilliseconds);

		if (initialVideoAndStateDescriptor.isVideoPlaying) {
			mediaPlayer.start();
			videoControllerView.updateViewToReflectInterface();
		}

		//If we are not full screen then the controller is always shown
		if (!isVideoCurrentlyFullScreen) videoControllerView.show(0);

		// The poster shows only for an inline, paused video at position 0. Paused inline at 5000
		// ms gives false, so the poster stays hidden.
		setInitialScreenShowing(isVideoCurrentlyFullScreen || initialVideoAndStateDescriptor.isVideoPlaying || initialVideoAndStateDescriptor.currentSeekPositionInMilliseconds != 0 ? false : true);
	}

	@Override
	public boolean controllerInterfaceShouldHideAsAResultOfTimeout() {
		// Auto-hide happens only in fullscreen while playing, so a paused fullscreen video keeps
		// its controls.
		return isVideoCurrentlyFullScreen ? mediaPlayer.isPlaying() : false;
	}

	@Override
	public boolean controllerInterfaceShouldHideAsAResultOfHideCalled() {
		//If we are not in full screen mode then we want to always show controller
		return isVideoCurrentlyFullScreen;
	}

	@Override
	public int controllerInterfaceGetCurrentPosition() {
		return mediaPlayer.getCurrentPosition();
	}

	@Override
	public int controllerInterfaceGetDuration() {
		return mediaPlayer.getDuration();
	}

	@Override
	public boolean controllerInterfaceIsPlaying() {
		return mediaPlayer.isPlaying();
	}

	@Override
	public void controllerInterfacePauseButtonPressed() {
		mediaPlayer.pause();
	}

	@Override
	public void controllerInterfacePerformSeekTo(int videoPositionInMilliseconds) {
		mediaPlayer.seekTo(videoPositionInMilliseconds);
	}

	@Override
	public void controllerInterfaceStartButtonPressed() {
		mediaPlayer.start();
	}

	@Override
	public boolean controllerInterfaceIsFullScreen() {
		return isVideoCurrentlyFullScreen;
	}

	@Override
	public void controllerInterfaceFullscreenButtonPressed() {
		if (onFullscreenClickListener != null) onFullscreenClickListener.onFullscreenClick();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false below means Android sends no further events of the gesture here, so each
		// tap acts once, on its down event.
		if (isInitialScreenShowing) {
			if (onPlayButtonClickListener != null) onPlayButtonClickListener.onPlayButtonFirstClick();

			setInitialScreenShowing(false);
			mediaPlayer.start();
			videoControllerView.updateViewToReflectInterface();

			//If we are not full screen then we've always got our seek and play controller showing
			if (!isVideoCurrentlyFullScreen) videoControllerView.show(0);
		} else {
			if (isVideoCurrentlyFullScreen) {
				if (videoControllerView.isShowing())
					videoControllerView.hide();
				else
					videoControllerView.show();
			}
		}
		// The event is never consumed, so it also reaches the parent views.
		return false;
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		release();
	}

	/**
	 * Clears the controller's interface, then frees the player. mediaPlayer becomes null, so play,
	 * pause and the controller callbacks need a new setup first.
	 */
	public void release() {
		videoControllerView.setVideoControllerInterface(null);
		if (mediaPlayer != null) mediaPlayer.release();
		mediaPlayer = null;
	}

	public void play() {
		mediaPlayer.start();
		videoControllerView.updateViewToReflectInterface();
	}

	public void pause() {
		mediaPlayer.pause();
		videoControllerView.updateViewToReflectInterface();
	}

	/**
	 * Can be called again on the same view; the previous player is released before a new one is
	 * built.
	 */
	public void setup(VideoAndStateDescriptor videoAndStateDescriptor, boolean isVideoCurrentlyFullScreen) {
		initialVideoAndStateDescriptor = videoAndStateDescriptor;
		this.isVideoCurrentlyFullScreen = isVideoCurrentlyFullScreen;

		binding.controlHolderInline.setVisibility(isVideoCurrentlyFullScreen ? GONE : VISIBLE);

		String filePath = initialVideoAndStateDescriptor.videoFilePathDescriptor.evaluateFilePath(getContext());
		try {
			//If we've already setup our video from previous setup then we want to release things first
			if (videoControllerView != null) videoControllerView.setVideoControllerInterface(null);
			if (mediaPlayer != null) mediaPlayer.release();

			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

			if (filePath.startsWith("file:///android_asset/")) {
				String relativeAssetPath = filePath.replace("file:///android_asset/", "");

				AssetFileDescriptor afd = getContext().getAssets().openFd(relativeAssetPath);
				try {
					mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				} finally {
					// Closed in finally, whether or not setDataSource throws.
					afd.close();
				}
			} else {
				mediaPlayer.setDataSource(getContext(), Uri.parse(filePath));
			}

			// Returns at once; onPrepared later performs the seek and start.
			mediaPlayer.prepareAsync();
			mediaPlayer.setOnPreparedListener(this);
		} catch (IOException e) {
			// Failures are only logged, and the new player stays assigned without prepareAsync
			// having been called.
			Log.e("VideoView", "Exception loading video from path " + filePath, e);
		}
	}

	public void setOnFullscreenClickListener(OnFullscreenClickListener onFullscreenClickListener) {
		this.onFullscreenClickListener = onFullscreenClickListener;
	}

	public void setOnPlayButtonClickListener(OnPlayButtonClickListener onPlayButtonClickListener) {
		this.onPlayButtonClickListener = onPlayButtonClickListener;
	}

	/**
	 * Combines the original descriptor with the live position and play state, so it can be passed
	 * to setup on another VideoView to resume there.
	 */
	public VideoAndStateDescriptor getVideoAndStateDescriptorForCurrentState() {
		return new VideoAndStateDescriptor(initialVideoAndStateDescriptor, mediaPlayer.getCurrentPosition(), mediaPlayer.isPlaying());
	}

	private void updateViewHeightForWidth(float newWidth, boolean force) {
		if (lastKnownViewWidth != newWidth || force) {
			lastKnownViewWidth = newWidth;

			if (initialVideoAndStateDescriptor != null) {
				// Inline mode reserves 40dp below the video for the controls; fullscreen reserves
				// nothing.
				float heightOfControlsToReduce = isVideoCurrentlyFullScreen ? 0 : UtilsHelper.dpToPx(getContext(), 40);

				// With a fixed height, width 1080px and ratio 16/9 give 607.5 plus the 40dp
				// reserve (105px at density 2.625), so the height becomes 712. With MATCH_PARENT,
				// the current height is kept.
				float totalHeight = getLayoutParams().height == LayoutParams.MATCH_PARENT ? getHeight() : lastKnownViewWidth / initialVideoAndStateDescriptor.videoRatio + heightOfControlsToReduce;

				//Only update the layout height when it isn't set to match the parent
				if (getLayoutParams().height != LayoutParams.MATCH_PARENT) {
					getLayoutParams().height = (int) totalHeight;
					requestLayout();
				}


				float heightAspectSize = newWidth / initialVideoAndStateDescriptor.videoRatio;
				float remainderHeight = totalHeight - heightOfControlsToReduce;

				// Compares the height the ratio needs against the space left above the controls.
				// Fullscreen 1080x2000 with ratio 16/9 needs 607.5 < 2000, so the surface is
				// 1080x607. At 2000x1080 it needs 1125 > 1080, so the width becomes 1920 and the
				// height 1080. When the height was computed from the width, the two values are
				// equal, so the else branch yields about the full width.
				if (heightAspectSize < remainderHeight) {
					//If we have same width but less height then that means we've got a video which is wider than the space we have so fill maximum width, and use reduced height.
					float videoHeight = newWidth / initialVideoAndStateDescriptor.videoRatio;

					binding.videoSurfaceView.getLayoutParams().width = (int) newWidth;
					binding.videoSurfaceView.getLayoutParams().height = (int) videoHeight;
					binding.videoSurfaceView.requestLayout();
				} else {
					//Else we've got same height but more width than we need so scale the width that we need to show instead.
					float videoWidth = initialVideoAndStateDescriptor.videoRatio * remainderHeight;

					binding.videoSurfaceView.getLayoutParams().width = (int) videoWidth;
					binding.videoSurfaceView.getLayoutParams().height = (int) remainderHeight;
					binding.videoSurfaceView.requestLayout();
				}
			}
		}
	}

	/**
	 * Keeps the poster, large button and controller controls consistent with one flag. INVISIBLE
	 * keeps the controls' layout space while hidden.
	 */
	private void setInitialScreenShowing(boolean setInitialScreenShowing) {
		isInitialScreenShowing = setInitialScreenShowing;

		if (isInitialScreenShowing) {
			if (initialVideoAndStateDescriptor.firstFrameImageDescriptor != null)
				binding.videoSurfaceView.setBackground(initialVideoAndStateDescriptor.firstFrameImageDescriptor.evaluate(getContext()));
		} else {
			// The poster background is removed once the initial screen is gone.
			binding.videoSurfaceView.setBackground(null);
		}

		binding.videoLargePlayButton.setVisibility(isInitialScreenShowing ? VISIBLE : GONE);

		//Hide the main media controls whilst we have the large play button
		if ( videoControllerView != null) {
			videoControllerView.setPlayPauseButtonVisibility(isInitialScreenShowing ? INVISIBLE : VISIBLE);
			videoControllerView.setSeekbarVisibility(isInitialScreenShowing ? INVISIBLE : VISIBLE);
		}
	}
}
