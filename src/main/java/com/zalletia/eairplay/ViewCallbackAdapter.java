package com.zalletia.eairplay;

import android.view.View;

/** Shows VideoPlayer's progress bar while its video buffers. */
class ViewCallbackAdapter implements BufferingListener {
    private final VideoPlayer player;

    ViewCallbackAdapter(VideoPlayer player) {
        this.player = player;
    }

    @Override
    public void onBufferingStart() {
        player.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBufferingEnd() {
        player.progressBar.setVisibility(View.GONE);
    }
}
