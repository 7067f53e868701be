/*
 * Full-screen image viewer that is the primary PlayerListener while resumed. showImage stores the
 * incoming bytes and name and signals ImageHandler with message 0. Only close and showImage do
 * anything; the playback methods are empty or return 0. A failed environment check finishes the
 * screen at once. finish recycles both views' bitmaps and releases the image loader and the
 * Registry.
 */
package com.zalletia.eairplay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;

import com.zalletia.airplay.core.PlayerListener;
import com.zalletia.airplay.core.Registry;
import com.belnenex.airplay.util.ImageLoader;
import com.zalletia.belnenex.server.utils.EnvironmentCheck;

public class ImagePlayer extends Activity implements PlayerListener{
  private AppContext appContext;
  MyImageView currentImageView, nextImageView;
  Animation showAnimation, hideAnimation;
  private String imageName;
  byte[] imageData;
  ImageLoader imageLoader;
  boolean decoding;
  ProgressDialog progressDialog;
  Bitmap currentBitmap = null;
  private Handler handler = new ImageHandler(this);
  
  // Decodes the image scaled down so that it fits within 1920x1080.
  public Bitmap decodeSampled(byte[] data) {
    BitmapFactory.Options options = new BitmapFactory.Options();
    // The first pass only reads the image size into outWidth and outHeight, without allocating
    // pixels.
    options.inJustDecodeBounds = true;
    options.inSampleSize = 1;
    Bitmap bmp = null;
    bmp = BitmapFactory.decodeByteArray(data, 0, data.length, options);
    int heightRatio = 1;
    // The sample size is the larger of the two rounded-up ratios. For example, 4000x3000 gives
    // ceil(3000/1080)=3 and ceil(4000/1920)=3, so inSampleSize is 3. An image within 1920x1080
    // keeps 1.
    heightRatio = (int)Math.ceil((float)options.outHeight / (float)1080);
    int widthRatio = 1;
    widthRatio = (int)Math.ceil((float)options.outWidth / (float)1920);
    if (heightRatio > 1 || widthRatio > 1) {
        if (heightRatio > widthRatio)
            options.inSampleSize = heightRatio;
        else {
            options.inSampleSize = widthRatio;
        }
    }
    options.inJustDecodeBounds = false;
    if (bmp != null) {
        bmp.recycle();
        bmp = null;
    }
    return BitmapFactory.decodeByteArray(data, 0, data.length, options);
  }

  @Override
  public void close() {
    this.finish();
  }

  @Override
  public void setPosition(int position) {}

  @Override
  public void showFrame(ImageFrame frame) {}

  @Override
  public void play(String url, float startPosition) {}

  @Override
  public void showImage(byte[] data, String name) {
    // Null data is ignored. The fields are set before the message is sent so the handler reads the
    // new image.
    if (data != null) {
      this.imageName = name;
      this.imageData = data;
      handler.sendEmptyMessage(0);
    }
  }

  @Override
  public void pause() {
  }

  @Override
  public void resume() {
  }

  @Override
  public int getDuration() {
    return 0;
  }

  @Override
  public int getCurrentPosition() {
    return 0;
  }

  @Override
  public int getStatus() {
    return 0;
  }

  @Override
  public void finish() {
    // After recycling, onDraw in each view skips the bitmap because it checks isRecycled.
    currentImageView.recycleBitmap();
    nextImageView.recycleBitmap();
    if (imageLoader != null) imageLoader.release();
    Registry.getInstance().release();
    super.finish();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    appContext = (AppContext) getApplication();
    this.setContentView(R.layout.imagebrowser);
    progressDialog = new ProgressDialog(this);
    progressDialog.setCanceledOnTouchOutside(false);
    progressDialog.setMessage("Loading...");
    currentImageView = (MyImageView) this.findViewById(R.id.image_view);
    nextImageView = (MyImageView) this.findViewById(R.id.image_next);
    int serverFlag = EnvironmentCheck.check(this);
    if (serverFlag != 0) {
      this.finish();
    }else {
      imageLoader = ImageLoader.getInstance();
      progressDialog.show();
    }
  }

  @Override
  protected void onPause() {
    // Clearing on pause and setting on resume keeps the primary slot pointing only at a viewer in
    // the foreground.
    appContext.clearPrimaryListener();
    super.onPause();
  }

  @Override
  protected void onResume() {
    appContext.setPrimaryListener(this);
    super.onResume();
  }
}
