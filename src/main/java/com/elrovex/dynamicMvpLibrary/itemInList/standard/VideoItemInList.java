/*
 * Wraps a VideoView as a list row and links it to a full-screen activity. Tapping full screen
 * starts that activity in landscape with a snapshot of the current playback state and pauses the
 * inline player. When the activity closes, a static callback runs setup again with the state it
 * hands back. The play button forwards to the row's click listener, with the video view as the
 * source.
 */
package com.elrovex.dynamicMvpLibrary.itemInList.standard;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elrovex.dynamicMvpLibrary.itemInList.ItemInList;
import com.elrovex.dynamicMvpLibrary.views.video.VideoAndStateDescriptor;
import com.elrovex.dynamicMvpLibrary.views.video.VideoFullScreenActivity;
import com.elrovex.dynamicMvpLibrary.views.video.VideoView;

/**
 * List item for a dynamic video
 */
public class VideoItemInList extends ItemInList {

    public VideoAndStateDescriptor videoAndStateDescriptor;

    public VideoItemInList(VideoAndStateDescriptor videoAndStateDescriptor, Object videoObject) {
        super();
        this.videoAndStateDescriptor = videoAndStateDescriptor;
        this.itemObject = videoObject;
    }

    @Override
    public View getViewForItem(Context context, ViewGroup parent, View.OnClickListener onClickListener) {

        VideoView videoView = new VideoView(context, null);
        videoView.setup(videoAndStateDescriptor, false);

        //Add the onclick for the fullscreen button
        videoView.setOnFullscreenClickListener(() -> {
            //set the listener for if the activity is closed
            VideoFullScreenActivity.staticOnFullscreenVideoClosedListener = (VideoAndStateDescriptor newVideoAndStateDescriptor) -> {
                //update the descriptor
                videoView.setup(newVideoAndStateDescriptor,false);
            };
            // The state is captured while the intent is built, before pause() runs, so the
            // descriptor sent reflects playback at the moment of the tap.
            context.startActivity(VideoFullScreenActivity.getIntentForActivityWithArgs(context, videoView.getVideoAndStateDescriptorForCurrentState(), ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE));
            videoView.pause();
        });

        //Add the onclick for the play button
        videoView.setOnPlayButtonClickListener(() -> {
            //call the listener
            onClickListener.onClick(videoView);
        });
        // The height is a fixed 100 pixels, not dp, so its on-screen size depends on the display
        // density.
        videoView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));

        return videoView;
    }

    @Override
    public boolean shouldHaveTopPadding() {
        return false;
    }
}
