/*
 * Adapts Android's MediaPlayer to the AbstractMediaPlayer interface. Control calls pass straight
 * through to one wrapped player, and the wrapper registers itself as that player's listener for
 * its events. Each event callback forwards to the listener stored by the matching setOn...Listener
 * method, passing this wrapper instead of the raw player, and does nothing when that listener is
 * null. The callbacks are hooked onto the player only inside setDataSource, so events come through
 * only after a data source has been set.
 */
package com.belnenex.airplay.util;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.Map;

public class AndroidMediaPlayer extends AbstractMediaPlayer implements
		MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener,MediaPlayer.OnInfoListener,MediaPlayer.OnSeekCompleteListener {
	/**
	 * The single wrapped player, created with this object and never replaced; after release()
	 * frees it, this wrapper cannot be used again.
	 */
	private MediaPlayer mp = new MediaPlayer();
	public AndroidMediaPlayer(Context context) {}
	
	/**
	 * Registers this object for all seven MediaPlayer events. It is called from setDataSource, so
	 * each new data source registers the same object again.
	 */
	private void attachListeners() {
		mp.setOnBufferingUpdateListener(this);
		mp.setOnCompletionListener(this);
		mp.setOnErrorListener(this);
		mp.setOnInfoListener(this);
		mp.setOnVideoSizeChangedListener(this);
		mp.setOnPreparedListener(this);
		mp.setOnSeekCompleteListener(this);
	}
	@Override
	public int getVideoWidth() {
		return mp.getVideoWidth();
	}

	@Override
	public int getVideoHeight() {
		return mp.getVideoHeight();
	}

	@Override
	public void prepareAsync() {
		mp.prepareAsync();
	}

	@Override
	public void prepare() throws IllegalStateException {
		try {
			mp.prepare();
		} catch (IOException e) {
			// Turns the checked IOException into an unchecked IllegalStateException, with the
			// original as its cause, to fit this method's throws clause.
			throw new IllegalStateException(e);
		}
	}

	@Override
	public void start() {
		mp.start();
	}

	@Override
	public void stop() {
		mp.stop();
	}

	@Override
	public void seekTo(int time) throws IllegalStateException {
		mp.seekTo(time);
	}

	@Override
	public void setAudioStreamType(int streamtype) {
		mp.setAudioStreamType(streamtype);
	}
	
	@Override
	public void setDataSource(Context context, Uri uri,Map<String, String> headers) throws IOException,
	IllegalArgumentException, SecurityException, IllegalStateException {
		mp.setDataSource(context, uri, headers);
		// Listeners are attached only after mp.setDataSource returns; if that call throws, this
		// line is skipped and no events are forwarded.
		attachListeners();
	}
	
	@Override
	public void setDisplay(SurfaceHolder sh) {
		mp.setDisplay(sh);
	}
	
	/**
	 * Only stores the listener, and onBufferingUpdate reads it on each event, so it can be set or
	 * replaced at any time, including before setDataSource.
	 */
	@Override
	public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
		bufferingUpdateListener = listener;
	}
	@Override
	public void setOnCompletionListener(OnCompletionListener listener) {
		completionListener = listener;
	}
	@Override
	public void setOnInfoListener(OnInfoListener listener) {
		infoListener = listener;
	}
	
	@Override
	public void setOnErrorListener(OnErrorListener listener) {
		errorListener = listener;
	}
	
	@Override
	public void setOnSeekCompleteListener(OnSeekCompleteListener listener) {
		seekCompleteListener = listener;
	}
	
	@Override
	public void onBufferingUpdate(MediaPlayer player, int percent) {
		if (bufferingUpdateListener != null) {
			bufferingUpdateListener.onBufferingUpdate(this, percent);
		}
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		if (completionListener != null) {
			completionListener.onCompletion(this);
		}
	}

	/**
	 * Returns the listener's answer, or false when none is set; to MediaPlayer, false means the
	 * error was not handled, and it then calls its OnCompletionListener.
	 */
	@Override
	public boolean onError(MediaPlayer player, int what, int extra) {
		if (errorListener != null) {
			return errorListener.onError(this, what, extra);
		}
		return false;
	}

	@Override
	public boolean onInfo(MediaPlayer player, int what, int extra) {
		if (infoListener!=null) {
			infoListener.onInfo(this, what, extra);
		}
		// The listener's return value is ignored, and false goes back to MediaPlayer whether or
		// not a listener ran.
		return false;
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		if(preparedListener!=null){
			preparedListener.onPrepared(this);
		}
	}
	
	@Override
	public void onSeekComplete(MediaPlayer player) {
		if(seekCompleteListener!=null){
			seekCompleteListener.onSeekComplete(this);
		}
	}

	@Override
	public void onVideoSizeChanged(MediaPlayer player, int width, int height) {
		if (videoSizeChangedListener != null) {
			videoSizeChangedListener.onVideoSizeChanged(this, width, height);
		}
	}

	@Override
	public void setOnPreparedListener(OnPreparedListener listener) {
		preparedListener = listener;
	}

	@Override
	public void setOnVideoSizeChangedListener(
			OnVideoSizeChangedListener listener) {
		videoSizeChangedListener = listener;
	}

	@Override
	public void release() {
		mp.release();
	}

	@Override
	public void reset() {
		mp.reset();
	}
}
