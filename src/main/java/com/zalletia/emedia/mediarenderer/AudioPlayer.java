/*
 * Plays one audio URI at a time in landscape through IjkVideoView, and implements PlayerControl so
 * the shared PlaybackManager session can play, pause, seek, stop or open a new track remotely.
 * onCreate registers this activity as the session callback's binder and calls startPlayback.
 * startPlayback builds a fresh player, a one-second ProgressTicker thread and, when an art URI is
 * given, an album-art download thread. Those threads and the player callbacks post numbered
 * messages to messageHandler, which does the view work on the main thread and reports play, pause,
 * stop and duration to the session listener. Completion, error and remote stop schedule finish 4.5
 * s later unless open cancels it first, and losing the foreground finishes the activity at once.
 */
package com.zalletia.emedia.mediarenderer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.zalletia.eairplay.R;
import com.zalletia.emedia.PlaybackManager;
import com.zalletia.emedia.PlayerControl;
import com.zalletia.emedia.UPnP;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.Locale;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class AudioPlayer extends Activity implements IMediaPlayer.OnErrorListener, IMediaPlayer.OnCompletionListener, IMediaPlayer.OnPreparedListener, View.OnClickListener, PlayerControl{

	private static final boolean DEBUG = false;

	/**
	 * Replaced by a new instance on each startPlayback, after the previous one is reset.
	 */
	private IjkVideoView mediaPlayer;
	private PlaybackManager emediaSession;
	private TextView titleView;
	private TextView timeView;
	private ImageButton playButton;
	private ImageButton pauseButton;
	private ImageButton rewindButton;
	private ImageButton forwardButton;
	private ImageButton prevButton;
	private ImageButton nextButton;
	private SeekBar volumeSeekBar;
	private SeekBar progressSeekBar;
	private ImageView albumView;

	private AudioManager audioManager;
	private boolean active;
	/**
	 * False while the user drags the progress bar or holds DPAD left/right; the ticker then skips
	 * its update so the bar is not pulled back to the playing position mid-seek.
	 */
	private boolean progressEnabled = true;
	private Uri mediaUri;
	/**
	 * Records the last event: 0 after start, -1 error, -2 completion or next, -3 finish, -4 prev.
	 */
	private int pendingAction;
	private volatile boolean stopRequested;
	private AudioManager.OnAudioFocusChangeListener audioFocusListener;
	/**
	 * Both in milliseconds; position is refreshed only by message 7 or by seek, so it can lag the
	 * player.
	 */
	private volatile int duration = 0;
	private volatile int position = 0;
	private ProgressTicker progressTicker;
	private String trackTitle;
	/**
	 * -1 means no pending resume; onResume seeks here once and resets it.
	 */
	private int resumePosition = -1;
	private Bitmap albumArt;
	private String albumArtUri;
	/**
	 * Rounds to the nearest second before splitting: 3,725,400 ms gives 3725 s and "01:02:05",
	 * while 59,999 ms rounds up to "01:00". Hours appear only when non-zero.
	 */
	private static String formatTime(long milliseconds) {
		int time = (int)(milliseconds / 1000.0 + 0.5);
		int seconds = time % 60;
		int minutes = time / 60 % 60;
		int hours = time / 3600;

		return (hours > 0 ? 
				String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds) :
				String.format(Locale.US, "%02d:%02d", minutes, seconds)).toString();
	}

	/**
	 * Listeners are attached to the new player before its URI is set. Counters reset to zero so
	 * getDuration and getPosition report 0 until onPrepared and later samples arrive.
	 */
	private void startPlayback(){
		// Placeholder first; message 11 later shows the downloaded art or keeps the placeholder.
		albumView.setImageResource(R.drawable.dlna_musicphoto);
		if(!TextUtils.isEmpty(albumArtUri)){
			new Thread(albumArtLoader).start();
		}
		position = 0;
		duration = 0;
		pendingAction = 0;
		audioManager = (AudioManager)getSystemService(Context.AUDIO_SERVICE);
		int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		volumeSeekBar.setMax(maxVolume);
		volumeSeekBar.setProgress(currVolume);
		// The bar uses the stream's own 0..max scale, so each step is one system volume step and
		// dragging sets STREAM_MUSIC directly.
		volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_ALLOW_RINGER_MODES);
			}
		});
		if(mediaPlayer != null){
			mediaPlayer.resetPlayer();
		}
		mediaPlayer = new IjkVideoView(this);
		// While the thumb is held, ticks are suppressed and only the time label follows the
		// finger; the seek happens once on release, then ticks resume.
		progressSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				int seekPos = seekBar.getProgress();
				mediaPlayer.seekInternal(seekPos);
				progressEnabled = true;
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				progressEnabled = false;
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Updates made by message 0 set the label themselves, so only user drags are shown
				// here.
				if(!fromUser)
					return;
				if (timeView != null)
					timeView.setText(formatTime(progress));
			}
		});
		// The old ticker is cancelled so two threads do not both post progress ticks after a track
		// change.
		if(progressTicker != null){
			progressTicker.cancel();
		}
		progressTicker = new ProgressTicker();
		new Thread(progressTicker).start();
		mediaPlayer.setOnCompletionListener(this);
		mediaPlayer.setOnErrorListener(this);
		mediaPlayer.setOnPreparedListener2(this);
		mediaPlayer.setVideoUri(mediaUri);
	}

	private void initAudioFocusListener(){
		audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {

			@Override
			public void onAudioFocusChange(int focusChange) {
				// Transient loss pauses but keeps the focus request, so a later AUDIOFOCUS_GAIN
				// resumes playback. Permanent loss also abandons focus, which unregisters this
				// listener, so playback stays paused until play is pressed or requested.
				if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
					mediaPlayer.pause();
					messageHandler.sendEmptyMessage(4);
				} else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
					mediaPlayer.start();
					messageHandler.sendEmptyMessage(3);
				} else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
					messageHandler.sendEmptyMessage(4);
					audioManager.abandonAudioFocus(audioFocusListener);
					mediaPlayer.pause();
				}
			}
		};
	}

	/**
	 * The result only says whether the system granted focus; the callers here ignore it and start
	 * the player either way.
	 */
	private boolean requestAudioFocus(){
		int ret = audioManager.requestAudioFocus(audioFocusListener,
				AudioManager.STREAM_MUSIC,
				AudioManager.AUDIOFOCUS_GAIN);
		if(ret == AudioManager.AUDIOFOCUS_REQUEST_GRANTED)
			return true;
		else
			return false;
	}
	
	/**
	 * Integer percent of the music stream, e.g. volume 7 of 15 gives 700/15 = 46, returned as
	 * "46".
	 */
	public synchronized String getVolumePercent(){
		AudioManager am = (AudioManager)getSystemService(AUDIO_SERVICE);
		int curVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
		int maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		int percent = (curVolume*100)/maxVolume;
		return (percent+"");
	}
	
	@Override    
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Intent data supplies the first URI; the "file_title" and "albumArtURI" extras supply
		// title and art.
		mediaUri = getIntent().getData();
		pendingAction = 0;
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		setContentView(R.layout.dlna_audioplayer);
		emediaSession = PlaybackManager.getInstance(getApplicationContext());
		// Registering as binder lets the session route PlayerControl calls to this instance;
		// finish undoes it only while it is still this instance.
		if (emediaSession.getCallback() != null) {
			emediaSession.getCallback().setBinder(this);
		}
		titleView = (TextView)findViewById(R.id.musictitle);
		volumeSeekBar = (SeekBar)findViewById(R.id.volumn_progress);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		progressSeekBar = (SeekBar)findViewById(R.id.mediacontroller_progress);
		pauseButton = (ImageButton)findViewById(R.id.pause);
		playButton = (ImageButton)findViewById(R.id.play);
		rewindButton = (ImageButton)findViewById(R.id.rew);
		forwardButton = (ImageButton)findViewById(R.id.ffwd);
		prevButton = (ImageButton)findViewById(R.id.prev);
		nextButton = (ImageButton)findViewById(R.id.next);
		albumView = (ImageView)findViewById(R.id.musicicon);
		titleView.setText(getIntent().getStringExtra("file_title"));
		albumArtUri = getIntent().getStringExtra("albumArtURI");
		startPlayback();
	}

	/**
	 * Stops only through cancel; an interrupt is logged and the loop keeps running. Each tick
	 * posts message 0, which reads the player position on the main thread.
	 */
	class ProgressTicker implements Runnable {

		private volatile boolean cancelled;

		void cancel(){
			cancelled = true;
		}

		public void run() {
			while (!cancelled) {
				try {
					Thread.sleep(1000);
					if (progressEnabled)
						try{
							messageHandler.sendEmptyMessage(0);
						}catch(Exception e){
							e.printStackTrace();
						}
				} catch(InterruptedException e) {
					e.printStackTrace();
				}
			}
		}
		
	}

	/**
	 * Returning true tells the player the error is handled. The session listener is told to stop,
	 * and the activity closes 4.5 s later unless open removes message 10 first.
	 */
	@Override
	public boolean onError(IMediaPlayer mp, int what, int extra) {
		pendingAction = -1;
		messageHandler.sendEmptyMessageDelayed(10, 4500);
		if(progressTicker != null){
			progressTicker.cancel();
		}
		if(emediaSession.getListener() != null){
			emediaSession.getListener().stop();
		}
		return true;
	}

	/**
	 * Any earlier pending finish is removed before a new one is scheduled, so only one delayed
	 * close is queued; message 8 tells the session the track stopped.
	 */
	@Override
	public void onCompletion(IMediaPlayer mediaplayer) {
		pendingAction = -2;
		position = 0;
		duration = 0;
		messageHandler.sendEmptyMessage(8);
		messageHandler.removeMessages(10);
		messageHandler.sendEmptyMessageDelayed(10, 4500);
		if(progressTicker != null){
			progressTicker.cancel();
		}
	}

	@Override
	public void onPrepared(IMediaPlayer mediaplayer) {
		// Duration in ms becomes the seek bar's max, so bar progress and seek targets share the
		// millisecond scale.
		duration = (int)mediaplayer.getDuration();
		if(emediaSession.getListener() != null){
			emediaSession.getListener().onDuration(duration);
		}
		progressSeekBar.setMax(duration);
		progressSeekBar.setProgress((int)mediaplayer.getCurrentPosition());
		messageHandler.sendEmptyMessage(2);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		if (action == KeyEvent.ACTION_DOWN) {
			if(mediaPlayer != null){
				// Center/Enter toggles by routing to the pause or play case of onClick according
				// to the current state.
				if(KeyEvent.KEYCODE_DPAD_CENTER == event.getKeyCode() 
						|| KeyEvent.KEYCODE_ENTER == event.getKeyCode()){
					onClick(findViewById(mediaPlayer.isPlaying() ? R.id.pause : R.id.play));
					return true;
				}else if (KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode() 
						|| KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode()) {
					// Ticks are suppressed while left or right is held; the seek to the bar's
					// value happens on key up.
					progressEnabled = false;
					
				}else if (KeyEvent.KEYCODE_VOLUME_UP == event.getKeyCode()
						|| KeyEvent.KEYCODE_VOLUME_DOWN == event.getKeyCode()) {
					// The default dispatch changes the volume first, so the percent read after it
					// is the new level; returning here avoids dispatching the event a second time
					// below.
					boolean handled = super.dispatchKeyEvent(event);
					if (emediaSession.getListener() != null) {
						// The volume is read on key down, after the event is passed to
						// super.dispatchKeyEvent.
						emediaSession.getListener().onStateVariable("Volume channel=\"Master\"", getVolumePercent());
					}
					return handled;
				}
			}
		}
		else if (event.getAction() == KeyEvent.ACTION_UP) {
			 if (KeyEvent.KEYCODE_DPAD_LEFT == event.getKeyCode() 
					|| KeyEvent.KEYCODE_DPAD_RIGHT == event.getKeyCode()) {
				 int seekPos = progressSeekBar.getProgress();
				 Log.d("AudioPlayer", "seekPos: " + seekPos);
				 // A paused player is started before seeking, so releasing left/right also resumes
				 // playback.
				 if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
						mediaPlayer.start();
				 }
				 mediaPlayer.seekInternal(seekPos);
			 }
			 if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
				 sendBroadcast(new Intent("com.belnenex.emedia_disconnect_device"));	
				 finish();
			 }
			 // Reached for every key release, so ticks resume after any key, not only left/right.
			 progressEnabled = true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void finish() {
		stopRequested = true;
		pendingAction = -3;
		// audioManager is set in startPlayback, which onCreate always calls before finish can run.
		audioManager.abandonAudioFocus(audioFocusListener);
		if (progressTicker != null){
			progressTicker.cancel();
		}
		// Only the instance still bound to the session stops its listener and clears the binder,
		// so a newer player that has registered itself is left bound.
		if (emediaSession.getCallback() != null &&
				emediaSession.getCallback().getBinder() == this) {
			if (emediaSession.getListener() != null) {
				emediaSession.getListener().stop();
			}
			if (emediaSession.getCallback() != null) {
				emediaSession.getCallback().setBinder(null);
			}
		}
		super.finish();
	}

	@Override
	public String getDuration() {
		// Whole seconds in UPnP form; 0 until onPrepared.
		return UPnP.formatDuration(duration/1000);
	}

	@Override
	public String getPosition() {
		// Asks the main thread to sample the player but returns the previous sample, because
		// message 7 is handled later.
		messageHandler.sendEmptyMessage(7);
		return UPnP.formatDuration(position/1000);
	}

	@Override
	public String getType() {
		return "audio";
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		sendBroadcast(new Intent("com.belnenex.emedia_disconnect_device"));
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rew:
	       // Rewind steps back 10 s and clamps at 0. When not playing it falls into the
	       // fast-forward case, whose identical check fails, so it just returns.
	       if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				int position = mediaPlayer.getCurrentPosition() - 10000;
				if (position < 0)
					position = 0;
				mediaPlayer.seekInternal(position);
				return;
	       }
		case R.id.ffwd:
			if (mediaPlayer != null && mediaPlayer.isPlaying()) {
				int position = mediaPlayer.getCurrentPosition() + 10000;
				// Fast-forward steps 10 s and clamps to the player's duration.
				if (position > mediaPlayer.getDuration()) {
					position = mediaPlayer.getDuration();
				}
				mediaPlayer.seekInternal(position);
			}
			return;
		// Prev and next only record pendingAction; the track is not changed here.
		case R.id.prev:
			pendingAction = -4;
			return;
		case R.id.next:
			pendingAction = -2;
			return;
		case R.id.pause:
			// Pausing releases audio focus; play requests it again before starting.
			audioManager.abandonAudioFocus(audioFocusListener);
			mediaPlayer.pause();
			playButton.setVisibility(View.VISIBLE);
			pauseButton.setVisibility(View.GONE);
			return;
		case R.id.play:
			requestAudioFocus();
			mediaPlayer.start();
			playButton.setVisibility(View.GONE);
			pauseButton.setVisibility(View.VISIBLE);
			return;
		}
	}

	@Override
	public void onPause() {
		// Leaving the foreground stops playback and finishes the activity; exceptions from
		// stopping or the buttons are ignored.
		stopRequested = true;
		try{
			mediaPlayer.stopPlayback();
			playButton.setVisibility(View.GONE);
			pauseButton.setVisibility(View.VISIBLE);
		}catch(Exception e){}
		super.onPause();
		finish();
	}

	@Override
	public void onResume() {
		// The listener is created before the request, so the focus request always carries a
		// non-null listener.
		initAudioFocusListener();
		requestAudioFocus();
		if(resumePosition >= 0){
			mediaPlayer.seekInternal(resumePosition);
			resumePosition = -1;
		}
		super.onResume();
	}

	@Override
	public void onStart() {
		// Starts the player built in onCreate; message 3 shows the playing state and reports play
		// to the listener.
		mediaPlayer.start();
		messageHandler.sendEmptyMessage(3);
		super.onStart();
	}

	@Override
	public void open(String uri, String title, String icon) {
		// Called from the session, so view work is posted: 9 sets the title and 12 rebuilds the
		// player for the new URI and starts it. Removing 8 and 10 drops a pending stop report or
		// delayed finish from the previous track, so the activity stays open.
		albumArtUri = icon;
		mediaUri = Uri.parse(uri);
		messageHandler.removeMessages(8);
		messageHandler.removeMessages(10);
		trackTitle = title;
		messageHandler.sendEmptyMessage(9);
		messageHandler.sendEmptyMessage(12);
	}

	@Override
	public void pause() {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mediaPlayer.pause();
				messageHandler.sendEmptyMessage(4);
			}
		});
	}

	@Override
	public void play() {
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				requestAudioFocus();
				mediaPlayer.start();
				messageHandler.sendEmptyMessage(3);
			}
		});
		
	}

	@Override
	public void seek(String time) {
		// The UPnP time string becomes whole seconds, then ms, e.g. "0:01:30" would give 90,000;
		// position takes the target at once, so getPosition reports it until the next sample.
		final int target = position = UPnP.toSeconds(time)*1000;
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				try{
					// Seeks only if the player can seek in some direction; exceptions are logged.
					if (mediaPlayer.canSeekForward() || mediaPlayer.canSeekBackward()) {
						mediaPlayer.seekInternal(target);
					}
				}catch(Exception e){
					e.printStackTrace();
				}
			}
		});
	}

	@Override
	public void setPlayMode(String mode) {
	}

	@Override
	public void stop() {
		// The player is stopped on the main thread and the listener is told via message 8; the
		// activity closes after 4.5 s unless a new open arrives first.
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				mediaPlayer.stopPlayback();
			}
		});
		active = false;
		messageHandler.sendEmptyMessage(8);
		messageHandler.sendEmptyMessageDelayed(10, 4500);
	}

	/**
	 * Created while the activity is constructed on the main thread, so every case may touch views.
	 * Codes: 0 tick, 2 duration label, 3/4 playing or paused UI plus listener, 5 reload URI, 6 and
	 * 10 finish, 7 sample position, 8 stop report, 9 title, 11 album art, 12 restart with the
	 * current URI.
	 */
	private Handler messageHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case 0://set current play position
				progressSeekBar.setProgress(mediaPlayer.getCurrentPosition());
				if(timeView == null){
					timeView = (TextView)findViewById(R.id.time_current);
				}
				// Truncates to whole seconds, unlike formatTime, and minutes are not wrapped at
				// 60, so 3,725,400 ms shows "62:05".
				int currentPos = mediaPlayer.getCurrentPosition()/1000;
				int position_min = currentPos/60;
				int position_sec=currentPos%60;
				String time_min = "";
				String time_sec = "";
				
				if(position_min<10){
					time_min="0"+position_min;
				}else{
					time_min=""+position_min;
				}
				if(position_sec<10){
					time_sec="0"+position_sec;
				}else{
					time_sec=""+position_sec;
				}
				timeView.setText(time_min + ":" + time_sec);
				break;							
			case 2://set duration
				TextView textView = (TextView)findViewById(R.id.time);
				// Same mm:ss form; e.g. 245,000 ms gives 4 min 5 s, shown as "04:05".
				int durationA = duration/1000;
				int durMin = durationA/60;
				int durSec = durationA%60;
				String min = "";
				String sec = "";
				if (durMin < 10) {
					min = "0" + durMin;
				} else {
					min = "" + durMin;
				}
				if (durSec<10) {
					sec = "0" + durSec;
				} else {
					sec = ""+ durSec;
				}
				textView.setText(min + ":" + sec);
				break;
			case 3:
				playButton.setVisibility(View.GONE);
				pauseButton.setVisibility(View.VISIBLE);
				if (emediaSession.getListener() != null) emediaSession.getListener().play();
				break;
			case 4:
				playButton.setVisibility(View.VISIBLE);
				pauseButton.setVisibility(View.GONE);
				if (emediaSession.getListener() != null) emediaSession.getListener().pause();
				break;
			case 5://reload the current uri
				mediaPlayer.setVideoUri(mediaUri);
				mediaPlayer.start();
				break;
			case 6:
				finish();
				break;
			case 7:
				try{
					position = mediaPlayer.getCurrentPosition();
				}catch(Exception e){
					position = 0;
				}
				break;
			case 8:
				stopRequested = true;
				if (emediaSession.getListener() != null) {
					emediaSession.getListener().stop();
				}
				break;
			case 9:
				// A null title keeps the one already shown.
				if (trackTitle == null) {
					break;
				}
				titleView.setText(trackTitle);
				break;
			case 10:
				finish();
				break;
			case 11://album picture
				// Null when there was no art URI or the download failed.
				if(albumArt != null){
					albumView.setImageBitmap(albumArt);
					break;
				}
				albumView.setImageResource(R.drawable.dlna_musicphoto);
				break;
			case 12:
				// Rebuilds the player for mediaUri, then starts the new source at once.
				startPlayback();
				mediaPlayer.start();
				break;
			}
		}

	};

	private Runnable albumArtLoader = new Runnable() {
		
		@Override
		public void run() {
			// first request reads the image bounds, second one decodes it downsampled to about 250px
			Bitmap bitmap = null;
			DefaultHttpClient client = new DefaultHttpClient();
			try {
				HttpGet get = new HttpGet(albumArtUri);
				BitmapFactory.Options options = new BitmapFactory.Options();
				HttpResponse response = client.execute(get);
				if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
					InputStream inStream = response.getEntity().getContent();
					options.inJustDecodeBounds = true;
					options.inSampleSize = 1;
					BitmapFactory.decodeStream(inStream, null, options);
					int be = (int)Math.ceil(options.outHeight/(float)250);
					int bw = (int)Math.ceil(options.outWidth/(float)250);
					// When both ratios are at most 1, inSampleSize stays 1 and the image is
					// decoded at full size.
					if(be > 1 || bw > 1){
						if(be > bw){
							options.inSampleSize = be;
						}
						else{
							options.inSampleSize = bw;
						}
					}
					options.inJustDecodeBounds = false;
					inStream.close();
					response.getEntity().consumeContent();
				}
				// Runs even if the first request failed; the options then keep their defaults and
				// the image is decoded without downsampling.
				response = client.execute(get);
				if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
					InputStream inStream = response.getEntity().getContent();
					bitmap = BitmapFactory.decodeStream(inStream, null, options);
					inStream.close();
					response.getEntity().consumeContent();
				}
			}catch (MalformedURLException e) {
				e.printStackTrace();
			}catch (IOException e) {
				e.printStackTrace();
			}catch (IllegalArgumentException e) {
				e.printStackTrace();
			}finally {
				// Connections are released whether or not an exception was thrown.
				client.getConnectionManager().shutdown();
			}
			// Written on this worker thread and read by message 11 on the main thread; after any
			// caught failure it is null and the placeholder stays.
			albumArt = bitmap;
			messageHandler.sendEmptyMessage(11);
		}
	};

}
