/*
 * Shows the photo the device session currently offers, crossfading between two image views. While
 * the fragment is started it listens to DeviceManager. Every device event or status change
 * re-reads the photo name and loads the matching cached file through ImageLoader into the
 * crossfader. Stopping unregisters the listener and stops the slideshow player.
 */
package com.belnenex.airplay.app;

import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalletia.eairplay.R;
import com.belnenex.airplay.util.ImageCache;
import com.belnenex.airplay.util.ImageLoader;

import java.io.File;

import unnamed.DeviceManager;
import unnamed.Log2;

public class PhotoFragment extends Fragment implements DeviceManager.DeviceListener {
    private View progressView;
    private ImageView imageView1;
    private ImageView imageView2;

    private String currentPath;
    private ImageLoader.Request imageLoader;
    private ImageLoader.Callback imageCrossfader;
    private final DeviceManager.StreamInfo streamInfo = new DeviceManager.StreamInfo();

    private void refreshPhoto() {
        DeviceManager.getInstance().registerPhotoCallback(streamInfo);
        // streamInfo.name is read right after registerPhotoCallback. A null name leaves the shown
        // image as it is.
        String photoName = streamInfo.name;

        Log2.info("belnenex", "PhotoFragment refresh......" + photoName);
        // The spinner shows only while no photo has ever been loaded and none is offered now; once
        // currentPath is set, it stays hidden.
        progressView.setVisibility((currentPath == null && photoName == null ? View.VISIBLE : View.GONE));
        if (photoName != null) {
            currentPath = photoName;
            File file = ImageCache.getCacheFile(getActivity(), photoName);
            Uri uri = Uri.fromFile(file);
            // imageView1 is only the load target; the crossfader decides which of the two views
            // receives the bitmap.
            ImageLoader.getInstance().load(imageView1, uri, imageCrossfader);
        }
    }

    @Override
    public void onDeviceEvent(int sessionId, int eventType, int eventValue) {
        refreshPhoto();
    }

    @Override
    public void onStatusChanged(int status) {
        refreshPhoto();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_photo, container, false);

        imageView1 = view.findViewById(R.id.image1);
        imageView2 = view.findViewById(R.id.image2);
        progressView = view.findViewById(R.id.progress_loading);

        imageCrossfader = new ImageCrossfader(imageView1, imageView2);

        Log2.info("belnenex", "PhotoFragment onCreate......");

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registration happens in onStart, after onCreateView has created the views that
        // refreshPhoto uses.
        DeviceManager.getInstance().registerDeviceListener(this, true);
    }

    @Override
    public void onStop() {
        super.onStop();
        Log2.info("belnenex", "photofragment stop........");

        DeviceManager.getInstance().unregisterDeviceListener(this);
        DeviceManager.getInstance().stopSlideShowPlayer();
    }
}
