package com.zalletia.eairplay;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belnenex.update.UpdateManager;

import java.util.List;

import unnamed.DeviceManager;
import unnamed.RegisterManager;

public class MainActivity extends Activity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    TextView deviceNameView;

    public MainActivity() {
    }

    public boolean isPackageInstalled(String packageName) {

        try {
            getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    void checkCastAppUpdate() {
        if (!isPackageInstalled("com.allshare.chromcast.castapp")) {
            return;
        }

        UpdateManager.getInstance().updateLog(this, 0L, "com.allshare.chromcast.castapp", null);
    }

    void initRegistration() {
        RegisterManager.getInstance(this).register();
    }

    public boolean isServiceRunning(String serviceClassName) {
        final ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        final List<ActivityManager.RunningServiceInfo> services = activityManager.getRunningServices(60);
        boolean isRunning = false;

        if (services != null && services.size() > 0) {
            for (int i = 0, count = services.size(); i < count; i++) {
                if (services.get(i).service.getClassName().equals(serviceClassName)
                        && services.get(i).pid != 0) {
                    isRunning = true;
                    break;
                }
            }
        }

        return isRunning;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AirPlayConfig.getInstance(this).setAutoBoot(isChecked);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.setting:
                startActivity(new Intent(this, SetttingPreference.class));
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        initRegistration();
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ((Button) findViewById(R.id.setting)).setOnClickListener(this);
        findViewById(R.id.start_server).setVisibility(View.GONE);
        findViewById(R.id.stop_server).setVisibility(View.GONE);
        findViewById(R.id.help_btn).setVisibility(View.GONE);
        CheckBox bootStartBox = (CheckBox) findViewById(R.id.boot_start_server);
        bootStartBox.setChecked(AirPlayConfig.getInstance(this).isAutoBoot());
        bootStartBox.setOnCheckedChangeListener(this);

        AirPlayConfig conf = AirPlayConfig.getInstance(this);
        deviceNameView = (TextView) findViewById(R.id.belnenex);
        if (!AirPlayConfig.instance.isEnabled()) {

            AirPlayConfig.instance.setEnabled(true);
            if (isServiceRunning("com.zalletia.eairplay.AirPlayService")) {
                AirPlayService.stopService(this);
            }
        }

        AirPlayService.startIfEnabled(this);

        UpdateManager.getInstance().deleteLog(this, 0L, null);

        checkCastAppUpdate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();
    	deviceNameView.setText(AirPlayConfig.getInstance(this).getServiceName());
    	DeviceManager.getInstance().sendBroadcastToServer(new Intent("com.zalletia.eairplay.action.resume_mirror"));
    }
}
