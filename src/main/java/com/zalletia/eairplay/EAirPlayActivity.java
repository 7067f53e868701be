/*
 * Main control screen. It shows the name from AirplayServer.buildDeviceName, starts and stops the
 * server on background threads, stores the auto-start choice, and opens help and version info. On
 * creation it either handles an update relaunch, by broadcasting the server intent and posting
 * OP_START_APLAY_SERVICE to its handler, or checks for updates when online and starts a
 * RefreshTask thread. Its preferences live in the same "setting" store that AirplayServer uses.
 */
package com.zalletia.eairplay;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.belnenex.airplay.util.AppConfig;
import com.zalletia.update.UpdateChecker;

import java.io.File;
import java.util.List;

public class EAirPlayActivity extends Activity implements View.OnClickListener,
CompoundButton.OnCheckedChangeListener {
  /**
   * Message code posted to the handler on the update-relaunch path.
   */
  public static final int OP_START_APLAY_SERVICE = 1;
  static final String VERSION_URL = "http://update.example:8001/app/update/eairplay_update.xml";
  static final String VERSION_OEM_URL = "http://update.example:8001/app/update/oem_aplay_update.xml";
  /**
   * When this file exists, its update URL takes precedence over the two built-in ones, here and in
   * AirplayServer.
   */
  static final String SETTINGS_FILE = "/system/ecloud/eeshare_settings.xml";
  Handler handler = new ActivityHandler(this);
  private Button startButton, stopButton,helpButton;
  private CheckBox bootStartBox;
  private TextView deviceNameView;
  private String deviceName = "Unknow";
  private String versionName;

  /**
   * Enables exactly one of the two buttons, depending on whether the service appears among running
   * services. It touches views, so it must run on the UI thread.
   */
  final void updateButtons() {
    if (isServiceRunning("com.zalletia.eairplay.AirplayServer")) {
      this.startButton.setEnabled(false);
      this.stopButton.setEnabled(true);
    } else {
      this.startButton.setEnabled(true);
      this.stopButton.setEnabled(false);
    }
  }


  /**
   * commit() writes synchronously, so the value is saved before this returns.
   */
  public static void setAutoStart(Context context, boolean autoStart) {
    SharedPreferences prefs = context.getSharedPreferences("setting",
        0);
    prefs.edit().putBoolean("auto_start", autoStart).commit();
  }

  /**
   * Defaults to true, so auto-start stays on until the user unticks the box.
   */
  public static boolean isAutoStart(Context context){
    SharedPreferences prefs = context.getSharedPreferences("setting",
        0);
    return prefs.getBoolean("auto_start", true);
  }

  /**
   * Having no active network at all counts as offline.
   */
  private boolean isNetworkConnected(){
    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo netinfo = connectivityManager.getActiveNetworkInfo();
    if (netinfo != null && netinfo.isConnected()) {
      return true;
    }
    return false;
  }


  private void showAboutDialog() {
    AlertDialog.Builder about_builder = new AlertDialog.Builder(EAirPlayActivity.this);
    about_builder.setIcon(R.drawable.icon).setTitle("About")
    .setMessage(getString(R.string.app_name) + "  " + versionName)
    .setPositiveButton("ok", new AboutDialogListener(this));
    AlertDialog about_dialog = about_builder.create();
    about_dialog.show();
  }

  /**
   * If the package lookup fails, versionName stays null and the About text shows "null".
   */
  private void loadVersionName() {
    try {
      versionName = this.getPackageManager().getPackageInfo(
          this.getPackageName(), 0).versionName;
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
  }

  /**
   * Checks only the first 30 running services the system reports, comparing the fully qualified
   * class name exactly.
   */
  public boolean isServiceRunning(String className) {
    ActivityManager activityManager = (ActivityManager) super.getSystemService("activity");
    List services = activityManager.getRunningServices(30);
    if (services != null && services.size() > 0) {
      int count = services.size();
      for (int index = 0; index < count; ++index)
        if (((ActivityManager.RunningServiceInfo) services.get(index)).service
            .getClassName().equals(className))
          return true;
      return false;
    } else {
      return false;
    }
  }

  @Override
  public void onBackPressed() {
    this.finish();
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    EAirPlayActivity.setAutoStart(this, isChecked);
  }

  /**
   * Start and stop run on new threads so the click handler does not block the UI thread.
   */
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
    case R.id.start_server:
      Thread thread1 = new Thread(new StartServerTask(this));
      thread1.start();
      break;
    case R.id.stop_server:
      Thread thread2 = new Thread(new StopServerTask(this));
      thread2.start();
      break;

    case R.id.help_btn:
      startActivity(new Intent(this, HelpActivity.class));
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.main);
    findViewById(R.id.setting).setVisibility(View.GONE);
    deviceNameView = (TextView) findViewById(R.id.belnenex);
    deviceName = AirplayServer.buildDeviceName(this);
    deviceNameView.setText(String.format(getString(R.string.device_name),
        deviceName));
    startButton = (Button) this.findViewById(R.id.start_server);
    stopButton = (Button) this.findViewById(R.id.stop_server);
    helpButton = (Button) this.findViewById(R.id.help_btn);
    bootStartBox = (CheckBox) this.findViewById(R.id.boot_start_server);
    // The listener is attached after setChecked, so restoring the saved state does not write it
    // back through onCheckedChanged.
    bootStartBox.setChecked(EAirPlayActivity.isAutoStart(this));
    startButton.setOnClickListener(this);
    stopButton.setOnClickListener(this);
    helpButton.setOnClickListener(this);
    bootStartBox.setOnCheckedChangeListener(this);

    // On the update-relaunch path, both the update check and the refresh thread are skipped.
    boolean isUpdate = getIntent().getBooleanExtra("isUpdate", false);
    if (isUpdate) {
      Intent serverIntent = new Intent("com.zalletia.intent.EAIRPLAY_SERVER");
      sendBroadcast(serverIntent);
      handler.sendEmptyMessage(OP_START_APLAY_SERVICE);
    } else {
      if (isNetworkConnected() == true) {
        String url = null;
        File file = new File(SETTINGS_FILE);
        if (file.exists()) {
          AppConfig settingsFile = AppConfig.getInstance(SETTINGS_FILE);
          url = settingsFile.getUpdateUrl();
        }else if (Build.MODEL.contains("TVSC") || Build.MODEL.contains("Haier")) {
          url = VERSION_OEM_URL;
        }else {
          url = VERSION_URL;
        }
        if (TextUtils.isEmpty(url) == false) {
          UpdateChecker checker = new UpdateChecker(this, url, "com.zalletia.eairplay");
          checker.check();
        }
      }
      Thread refreshThread = new Thread(new RefreshTask(this));
      refreshThread.start();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = this.getMenuInflater();
    inflater.inflate(R.menu.edit_menu, menu);
    return super.onCreateOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {

    case R.id.aboutcontrol:
      loadVersionName();
      showAboutDialog();
      break;

    default:
      break;
    }
    return super.onOptionsItemSelected(item);
  }

}
