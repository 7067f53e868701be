/*
 * Plays a single video in an ijk VideoView with a MediaController and a buffering indicator,
 * starting playback as soon as the activity is created. The URL comes from the "url" extra, or
 * from the intent data when the activity is opened with the VIEW action.
 */
package com.zalletia.eairplay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import tv.danmaku.ijk.media.widget.MediaController;
import tv.danmaku.ijk.media.widget.VideoView;

public class VideoPlayerActivity extends Activity {
	private VideoView videoView;
	private MediaController mediaController;
	private String videoUrl;
	private View bufferingIndicator;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_player);
	    videoUrl = getIntent().getStringExtra("url");
	    
	    Intent intent = getIntent();
        String action = intent.getAction();
        
        // When the action is VIEW, the intent data replaces any url extra read above.
        if (!TextUtils.isEmpty(action) && action.equals("android.intent.action.VIEW")) {
        	videoUrl = intent.getDataString(); // 获取传递过来的url字符串
        }
        
	    Log.d("belnenex", "VideoPlayActivity start.");
	    
	    bufferingIndicator =  findViewById(R.id.buffering_indicator);
	    
	    mediaController = new MediaController(this);
	    videoView= (VideoView) findViewById(R.id.video_view);
	    videoView.setMediaController(mediaController);
	    videoView.setMediaBufferingIndicator(bufferingIndicator);
	    videoView.setUsePlayer(1);
	    
	    // The path is set before start, so playback has a source when it begins.
	    videoView.setVideoPath(videoUrl);
	    videoView.requestFocus();
	    videoView.start();
	}
}
