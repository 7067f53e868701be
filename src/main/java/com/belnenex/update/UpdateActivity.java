package com.belnenex.update;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.File;

/**
 * The install prompt: shows the new version and its notes; Install downloads the APK when it is
 * not in the cache yet, checks its MD5 and opens it with the system installer.
 */
public class UpdateActivity extends Activity implements View.OnClickListener {

    private ServerInfo serverInfo;
    private TextView messageView;
    private ProgressBar progressBar;
    private Button installButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        serverInfo = getIntent().getParcelableExtra("server_info");
        String title = getIntent().getStringExtra("update_title");
        ((TextView) findViewById(R.id.tv_update_title)).setText(TextUtils.isEmpty(title)
                ? getString(R.string.update_title, serverInfo.getAppName(), serverInfo.getVersionCode()) : title);
        messageView = findViewById(R.id.tv_update_message);
        messageView.setText(serverInfo.getDetail());
        progressBar = findViewById(R.id.pb_update);
        installButton = findViewById(R.id.btn_update_install);
        installButton.setOnClickListener(this);
        findViewById(R.id.btn_update_cancel).setOnClickListener(this);
        if (getIntent().getBooleanExtra("download_auto_open", false)) {
            install();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_update_install) {
            install();
        } else {
            UpdateManager.getInstance().cancelDownload();
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    private void install() {
        installButton.setEnabled(false);
        UpdateManager.getInstance().checkUpdate2(this, serverInfo, new DownloadListener() {
            @Override
            public void onProgress(int progress, int total) {
                progressBar.setMax(total);
                progressBar.setProgress(progress);
            }

            @Override
            public void onSuccess(@NonNull File file) {
                try {
                    UpdateUtils.verifyMd5(file, serverInfo.getMd5Code());
                    UpdateUtils.openApkFile(UpdateActivity.this, file);
                    setResult(RESULT_OK);
                    finish();
                } catch (UpdateException e) {
                    UpdateUtils.deleteFile(file);
                    onError(e);
                }
            }

            @Override
            public void onError(@NonNull UpdateException exception) {
                messageView.setText(exception.getDetail());
                installButton.setEnabled(true);
            }
        });
    }
}
