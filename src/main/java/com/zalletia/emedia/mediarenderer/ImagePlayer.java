/*
 * Shows still images sent to this renderer: it downloads each one into the app cache and swaps it
 * onto the screen with a random slide transition. onCreate and open queue loadTask on a
 * single-thread executor. That task fetches imageUri over HTTP and writes the body to a cache file
 * through saveStream and getCacheFileName. It then sets cachedUri and posts MSG_LOADED to the
 * main-thread handler, which puts the image into two stacked GifImageViews. The activity registers
 * itself as the PlaybackManager callback's binder when created and detaches in finish, which
 * onPause also calls; stop schedules a delayed finish that a later open cancels.
 */
package com.zalletia.emedia.mediarenderer;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ProgressBar;

import com.zalletia.eairplay.R;
import com.zalletia.emedia.PlaybackManager;
import com.zalletia.emedia.PlayerControl;
import com.zalletia.belnenex.server.utils.FileDirUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ImagePlayer extends Activity implements PlayerControl {
    private static final int MSG_LOADED = 1;
    private static final int MSG_LOAD = 2;
    private static final int MSG_STOP = 4;

    private PlaybackManager serviceManager;
    private ExecutorService executor;
    private GifImageView imageView;
    private GifImageView nextImageView;
    private ProgressBar loadingView;
    private Uri imageUri;
    /**
     * Local path of the last downloaded file. loadTask writes it on the executor thread just
     * before posting MSG_LOADED, and only the handler reads it.
     */
    private Uri cachedUri;
    /**
     * Both are rebuilt for each transition in MSG_LOADED. Whatever the names say, inAnimation runs
     * on nextImageView and outAnimation runs on imageView.
     */
    private Animation outAnimation;
    private Animation inAnimation;
    private String title;
    private BitmapPool imageCache;
    /**
     * False until the first image is on screen; it decides whether MSG_LOADED shows the image
     * directly or animates a swap.
     */
    private boolean imageShown;
    /**
     * Volatile because finish sets it on the main thread while loadTask reads it on the executor
     * thread.
     */
    private volatile boolean stopped;

    /**
     * Created while the activity is constructed on the main thread, so every message below runs on
     * the UI thread and may touch views.
     */
    private Handler handler = new Handler() {


        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_LOADED:
                    // If no download has finished yet, nothing is shown; only the spinner is
                    // hidden further down.
                    if (cachedUri != null) {
                        if (imageShown) {
                            // pick one of ten random transitions
                            int type = (int) (Math.random() * 10);

                            // Math.random() is below 1, so type is an int from 0 to 9 and exactly
                            // one branch sets both animations. In branch 0, nextImageView slides
                            // from its place to one width left while imageView slides in from one
                            // width right. Branches 1 to 7 do the same in the other directions and
                            // along the diagonals.
                            if (type == 0) {
                                inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                                outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                            } else if (type == 1) {
                                inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                                outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                            } else if (type == 2) {
                                inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                                outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                            } else if (type == 3) {
                                inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                                outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                            } else if (type == 4) {
                                inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                                outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                            } else if (type == 5) {
                                inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                                outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                            } else if (type == 6) {
                                inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f);
                                outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                            } else if (type == 7) {
                                inAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, -1.0f);
                                outAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, -1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
                            } else if (type == 8) {
                                // The last two pairs come from animation resources; the two lines
                                // after this chain set their duration to 400 ms.
                                inAnimation = AnimationUtils.loadAnimation(ImagePlayer.this, R.anim.out1);
                                outAnimation = AnimationUtils.loadAnimation(ImagePlayer.this, R.anim.in1);
                            } else if (type == 9) {
                                inAnimation = AnimationUtils.loadAnimation(ImagePlayer.this, R.anim.out2);
                                outAnimation = AnimationUtils.loadAnimation(ImagePlayer.this, R.anim.in2);
                            }


                            inAnimation.setDuration(400);
                            outAnimation.setDuration(400);

                            // nextImageView still holds the previous image, so it is shown to
                            // carry the outgoing picture while imageView receives the new one.
                            nextImageView.setVisibility(View.VISIBLE);
                            imageView.setVisibility(View.GONE);


                            // Lower-casing lets a .GIF suffix match too. If GifDrawable cannot
                            // open the file, the view falls back to setImageURI.
                            if (cachedUri.toString().toLowerCase().endsWith("gif")){
                                try {
                                    Log.d("belnenex","load gif view");
                                    GifDrawable finalDrawable = new GifDrawable(cachedUri.toString());
                                    imageView.setImageDrawable(finalDrawable);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    imageView.setImageURI(cachedUri);
                                }
                            }else {
                                imageView.setImageURI(cachedUri);
                            }

                            // imageView's slide is started from inside nextImageView's
                            // onAnimationStart, so the two slides begin together.
                            inAnimation
                                    .setAnimationListener(new AnimationListener() {



                                        @Override
                                        public void onAnimationStart(
                                                Animation animation) {
                                            outAnimation
                                                    .setAnimationListener(new AnimationListener() {

                                                        @Override
                                                        public void onAnimationStart(
                                                                Animation animation) {

                                                        }

                                                        @Override
                                                        public void onAnimationRepeat(
                                                                Animation animation) {
                                                            
                                                        }

                                                        @Override
                                                        public void onAnimationEnd(
                                                                Animation animation) {
                                                            // Once the swap finishes, nextImageView gets the
                                                            // same image, so both views match again and
                                                            // nextImageView can be the outgoing view on the next
                                                            // load.
                                                            if (cachedUri.toString().toLowerCase().endsWith("gif")){
                                                                try {
                                                                    GifDrawable finalDrawable = new GifDrawable(cachedUri.toString());
                                                                    nextImageView.setImageDrawable(finalDrawable);
                                                                    return;
                                                                }catch (Exception e){
                                                                    e.printStackTrace();

                                                                }
                                                            }
                                                            nextImageView.setImageURI(cachedUri);
                                                        }
                                                    });
                                            imageView.startAnimation(outAnimation);

                                        }

                                        @Override
                                        public void onAnimationRepeat(
                                                Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(
                                                Animation animation) {

                                            // When the outgoing slide ends, the views swap back
                                            // and imageView is the one left visible.
                                            nextImageView.setVisibility(View.GONE);
                                            imageView.setVisibility(View.VISIBLE);

                                        }
                                    });
                            nextImageView.startAnimation(inAnimation);
                        } else if (!stopped) {
                            loadingView.setVisibility(View.GONE);


                            imageView.setVisibility(View.VISIBLE);
                            nextImageView.setVisibility(View.GONE);

                            // Both views get the image, so the first later swap finds the old
                            // picture in nextImageView.
                            if (cachedUri.toString().toLowerCase().endsWith("gif")){
                                try {
                                    GifDrawable finalDrawable = new GifDrawable(cachedUri.toString());
                                    nextImageView.setImageDrawable(finalDrawable);
                                    imageView.setImageDrawable(finalDrawable);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    nextImageView.setImageURI(cachedUri);
                                    imageView.setImageURI(cachedUri);
                                }
                            }else {
                                imageView.setImageURI(cachedUri);
                                nextImageView.setImageURI(cachedUri);
                            }


                            imageShown = true;
                        }
                        // Set even when stopped blocked the branch above, so every later load
                        // takes the animated path.
                        imageShown = true;
                    }


                    // Runs on every MSG_LOADED, including when cachedUri is still null.
                    loadingView.setVisibility(View.GONE);

                    break;

                case MSG_LOAD:

                    // Before any image is shown, the spinner is left as it is. Once an image is on
                    // screen, a new load keeps the spinner hidden so the current picture stays
                    // uncovered.
                    if (!imageShown) {
                        if (title == null) {
                            String tmp = imageUri.getPath();
                            File file = new File(tmp);
                            String name = file.getName();
                        } else {

                            String name = title;
                        }
                        break;
                    }

                    loadingView.setVisibility(View.GONE);
                    break;
                case 3:
                    Log.e("belnenex", "imagePlayer unknown message.");
                    break;
                // Posted with a 2000 ms delay by stop(); open removes it if a new image arrives
                // first.
                case MSG_STOP:
                    ImagePlayer.this.finish();
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Runs on the executor thread, one load at a time.
     */
    private Runnable loadTask = new Runnable() {

        @Override
        public void run() {
            // Posted here as well, so a load started by open also passes through MSG_LOAD.
            if (!stopped) {
                handler.sendEmptyMessage(MSG_LOAD);
            }

            long start = System.currentTimeMillis();
            HttpClient client = new DefaultHttpClient();
            try {
                HttpGet httpRequest=new HttpGet(imageUri.toString());
                HttpResponse response = client.execute(httpRequest);
                // Only a 200 response is written to the cache; any other status leaves the cache
                // file as it was.
                if (response.getStatusLine().getStatusCode()==HttpStatus.SC_OK){
                    InputStream is = response.getEntity().getContent();
                    saveStream(is);
                    is.close();
                    HttpEntity entity = response.getEntity();
                    // Releases whatever the entity still holds after its stream has been read and
                    // closed.
                    entity.consumeContent();
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Each load creates its own client, so its connection manager is shut down here
                // whether or not the request succeeded.
                client.getConnectionManager().shutdown();
            }
            // The path is derived again from imageUri rather than taken from saveStream. So
            // cachedUri names the cache file and MSG_LOADED is posted even when this request wrote
            // nothing.
            File cacheFile = new File(getApplicationContext().getCacheDir(),getCacheFileName());

            Log.d("belnenex", "load image waste time: " + (System.currentTimeMillis() - start));
            cachedUri = Uri.parse(cacheFile.getAbsolutePath());
            handler.sendEmptyMessage(MSG_LOADED);
        }

    };

    @Override
    public void finish() {
        // Set first, so a load still running neither posts MSG_LOAD nor shows a first image while
        // the screen closes.
        stopped = true;
        loadingView.setVisibility(View.GONE);
        // Detaches only when this activity is still the registered binder, so finishing an older
        // player does not unhook a newer one.
        if (serviceManager.getCallback() != null
                && serviceManager.getCallback().getBinder() == this) {
            if (serviceManager.getListener() != null) {
                serviceManager.getListener().stop();
            }
            if (serviceManager.getCallback() != null) {
                serviceManager.getCallback().setBinder(null);
            }
        }

        imageCache.recycleAll();
        // shutdownNow interrupts a download in progress and drops any load still queued.
        executor.shutdownNow();
        super.finish();
        System.gc();
    }

    @Override
    public String getDuration() {
        // Still images have no timeline, so duration and position are always reported as zero.
        return "00:00:00";
    }

    @Override
    public String getPosition() {
        return "00:00:00";
    }

    @Override
    public String getType() {
        return "image";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, this broadcast asks the rest of the app to disconnect
        // the device.
        Intent intent = new Intent("com.belnenex.emedia_disconnect_device");
        sendBroadcast(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        serviceManager = PlaybackManager.getInstance(getApplicationContext());

        // Registers as the binder before the layout is set, so the playback side can drive this
        // activity through PlayerControl.
        if (serviceManager.getCallback() != null) {
            serviceManager.getCallback().setBinder(this);
        }
        setContentView(R.layout.dlna_imagebrowser);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        imageView = (GifImageView) findViewById(R.id.image_view);
        nextImageView = (GifImageView) findViewById(R.id.image_next);
        loadingView = (ProgressBar) findViewById(R.id.loading_view);
        loadingView.setVisibility(View.GONE);


        // A single thread runs loads in the order they were queued, so two downloads never
        // overlap.
        executor = Executors.newSingleThreadExecutor();
        imageCache = BitmapPool.getInstance();

        // The starting intent's data is the first image; without it the screen shows nothing until
        // open is called.
        imageUri = getIntent().getData();
        title = getIntent().getStringExtra("file_title");

        if (imageUri != null) {
            handler.sendEmptyMessage(MSG_LOAD);
            executor.execute(loadTask);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Empties the whole app cache directory, which removes every downloaded image file.
        clearCache();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Leaving the screen always ends the activity, so later images start a new one rather than
        // resuming this one.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void open(String uri, String title, String mimeType) {
        // Cancels a pending delayed stop, so a new image that arrives within two seconds keeps the
        // player open.
        handler.removeMessages(MSG_STOP);
        this.title = title;
        final Uri newUri = Uri.parse(uri);

        if (newUri != null) {
            // imageUri is replaced on the executor thread only after any load in progress ends, so
            // that load keeps its own URI for getCacheFileName.
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    imageUri = newUri;
                    loadTask.run();
                }
            });
        }
    }

    @Override
    public void pause() {

    }
    /**
     * Copies the stream into the cache file in 1024-byte chunks, replacing earlier content.
     * Returns false on an IOException, which may leave a partial file behind.
     */
    public boolean saveStream(InputStream is){
        try {
            File file = new File(getApplicationContext().getCacheDir(), getCacheFileName());
            FileOutputStream fos = new FileOutputStream(file);
            try {
                byte[] buf = new byte[1024];
                int len = 0;
                while ((len = is.read(buf)) != -1){
                    fos.write(buf,0,len);
                }
            } finally {
                fos.close();
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public void play() {

    }
public void clearCache(){
    FileDirUtil.clearDirectory(getApplicationContext().getCacheDir().getAbsolutePath());
}
    // cache file name is the URI with all slashes removed
    public String getCacheFileName(){
        // For example, a URI whose parts between slashes are a, b and c.gif gives the name
        // abc.gif.
        StringBuilder sb = new StringBuilder();
        String[] splits = imageUri.toString().split("\\/");
        for (String split : splits) {
            sb.append(split);
        }
        return  sb.toString();
    }
    @Override
    public void seek(String millis) {

    }

    @Override
    public void setPlayMode(String playMode) {

    }

    @Override
    public void stop() {
        // Does not finish right away: MSG_STOP fires after 2000 ms unless open removes it first.
        handler.sendEmptyMessageDelayed(MSG_STOP, 2000);
    }


}
