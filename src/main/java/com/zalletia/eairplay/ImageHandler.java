package com.zalletia.eairplay;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

/** Message 0 decodes ImagePlayer's latest image into the hidden view and swaps it in front. */
class ImageHandler extends Handler {
    private final ImagePlayer player;

    ImageHandler(ImagePlayer player) {
        super(Looper.getMainLooper());
        this.player = player;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 0 || player.decoding || player.imageData == null) {
            return;
        }
        player.decoding = true;
        Bitmap bitmap = player.decodeSampled(player.imageData);
        if (bitmap != null) {
            MyImageView shown = player.nextImageView;
            shown.setBitmap(bitmap);
            shown.setVisibility(View.VISIBLE);
            player.currentImageView.setVisibility(View.GONE);
            player.nextImageView = player.currentImageView;
            player.currentImageView = shown;
            player.currentBitmap = bitmap;
        }
        if (player.progressDialog != null) {
            player.progressDialog.dismiss();
        }
        player.decoding = false;
    }
}
