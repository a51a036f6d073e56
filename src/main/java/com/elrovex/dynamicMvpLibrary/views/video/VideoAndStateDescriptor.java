package com.elrovex.dynamicMvpLibrary.views.video;

import com.elrovex.dynamicMvpLibrary.resourceDescriptors.filePathDescriptors.FilePathDescriptor;
import com.elrovex.dynamicMvpLibrary.resourceDescriptors.imageDescriptors.ImageDescriptor;

import java.io.Serializable;

/**
 * Describes a video and where its playback is, so it can be handed between the inline VideoView
 * and the full screen activity.
 */
public class VideoAndStateDescriptor implements Serializable {
	public FilePathDescriptor videoFilePathDescriptor;
	/**
	 * Shown over the video while it is paused at the start. May be null.
	 */
	public ImageDescriptor firstFrameImageDescriptor;
	/**
	 * Width divided by height.
	 */
	public float videoRatio;
	public int currentSeekPositionInMilliseconds;
	public boolean isVideoPlaying;

	public VideoAndStateDescriptor(FilePathDescriptor videoFilePathDescriptor, ImageDescriptor firstFrameImageDescriptor, float videoRatio, int currentSeekPositionInMilliseconds, boolean isVideoPlaying) {
		this.videoFilePathDescriptor = videoFilePathDescriptor;
		this.firstFrameImageDescriptor = firstFrameImageDescriptor;
		this.videoRatio = videoRatio;
		this.currentSeekPositionInMilliseconds = currentSeekPositionInMilliseconds;
		this.isVideoPlaying = isVideoPlaying;
	}

	/**
	 * Same video as the given descriptor, with a new playback state.
	 */
	public VideoAndStateDescriptor(VideoAndStateDescriptor videoAndStateDescriptor, int currentSeekPositionInMilliseconds, boolean isVideoPlaying) {
		this(videoAndStateDescriptor.videoFilePathDescriptor, videoAndStateDescriptor.firstFrameImageDescriptor, videoAndStateDescriptor.videoRatio, currentSeekPositionInMilliseconds, isVideoPlaying);
	}
}
