/*
 * Shows a floating overlay that lists devices asking to take the screen, each row with allow and
 * deny buttons and a countdown. The public methods only wrap a request in an AuthBean and post it
 * to mHandler, so all list, view and window changes run in order on the handler's thread.
 * mAuthBeanList holds the pending requests, and mListview holds one row per request, matched
 * through the bean tagged on each row. A one-second MSG_UPDATE_MESAGE tick counts down, times
 * requests out, and removes the window once the list is empty.
 */
package com.zalletia.display;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalletia.eairplay.R;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArrayList;

public class AuthPopwindowListview
{

	/**
	 * Copy-on-write lets the handler remove entries while iterating: each loop walks a snapshot,
	 * so removals never throw or skip items.
	 */
	private CopyOnWriteArrayList<AuthBean> mAuthBeanList = new CopyOnWriteArrayList<AuthBean>();
	private View contentView;
	private WindowManager.LayoutParams mParams;
	private WindowManager mWindowManager;
	private Context mContext;
	private LinearLayout mListview;
	private LayoutInflater mInflater;
	/**
	 * Tracks whether contentView is attached to the window manager, so addView and removeView are
	 * only called in matching turns.
	 */
	private volatile boolean isWindowAdded;
	private final int MSG_ADD_DEVICE = 1;
	private final int MSG_REMOVE_DEVICE = 2;
	private final int MSG_UPDATE_MESAGE = 3;
	private final int MSG_ALLOW_SCREEN = 4;
	private final int MSG_DENY_SCREEN = 5;

	
	/**
	 * Built with the no-argument constructor, so it runs on the looper of the thread that
	 * constructs this object, and that thread must have a looper.
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			AuthBean auth;
			switch (msg.what) {
				case MSG_ADD_DEVICE:
					auth = (AuthBean)msg.obj;
					// A newer request from the same IP replaces the one still pending.
					for (AuthBean item : mAuthBeanList) {
						if (item.device.ipAddr.equals(auth.device.ipAddr)) {
							mAuthBeanList.remove(item);
							removeDeviceView(mContext, item);
						}
					}
					mAuthBeanList.add(auth);
					if (!isWindowAdded) {
						mWindowManager.addView(contentView, mParams);
						isWindowAdded = true;
					}
					addDeviceView(mContext, auth);
					// Restarts the countdown; dropping any queued tick before sending one keeps a
					// single tick chain. The first tick runs at once, so leftTime goes from 10 to
					// 9 right away.
					mHandler.removeMessages(MSG_UPDATE_MESAGE);
					mHandler.sendEmptyMessage(MSG_UPDATE_MESAGE);
					Log.d("belnenex", "add auth device....");

					break;
					
				case MSG_ALLOW_SCREEN:
					auth = (AuthBean)msg.obj;
					boolean have = false;
					for (AuthBean item : mAuthBeanList) {
						// Requests are matched here by DisplayDevice.equals, while MSG_ADD_DEVICE
						// matches them by the ipAddr string.
						if (item.device.equals(auth.device))
							have = true;
					}
					// When the device has no pending request, the message is ignored, so an answer
					// for a request that expired or was replaced does nothing.
					if (!have)
						return;
					
					// Only the matching request is answered; others stay pending. Once none
					// remain, the window closes and the countdown stops.
					for (AuthBean item : mAuthBeanList) {
						if (item.device.equals(auth.device)) {
							if (item.listener != null)
								item.listener.onAllowAcquireScreen();
							mAuthBeanList.remove(item);
							removeDeviceView(mContext, item);
						}
					}
					if (!mAuthBeanList.isEmpty())
						break;
					if (isWindowAdded) {
						mWindowManager.removeView(contentView);
						isWindowAdded = false;
					}
					mHandler.removeMessages(MSG_UPDATE_MESAGE);
					break;

				case MSG_DENY_SCREEN:
					auth = (AuthBean)msg.obj;
					boolean haveDeny = false;
					for (AuthBean item : mAuthBeanList) {
						if (item.device.equals(auth.device))
							haveDeny =true;
					}
					if (!haveDeny)
						return;
					// A deny answers every pending request with onDenyAcquireScreen, not just the
					// matching one, then empties the list, the rows and the window.
					for (AuthBean item : mAuthBeanList) {
						if (item.listener != null)
							item.listener.onDenyAcquireScreen();
					}
					mAuthBeanList.clear();
					mListview.removeAllViews();
					if (isWindowAdded) {
						mWindowManager.removeView(contentView);
						isWindowAdded = false;
					}					
					mHandler.removeMessages(MSG_UPDATE_MESAGE);
					break;

					
				case MSG_REMOVE_DEVICE:
					auth = (AuthBean)msg.obj;
					// Drops the row by IP, but only the first list entry equal to the device; the
					// window stays up until the next tick finds the list empty.
					removeDeviceView(mContext, auth);
					for (AuthBean item : mAuthBeanList) {
						if (item.device.equals(auth.device)) {
							mAuthBeanList.remove(item);
							break;
						}
					}
					Log.d("belnenex", "remove auth device....");
					break;
				case MSG_UPDATE_MESAGE:					
					// Worked example: a request added at time 0 goes from 10 to 9 on the immediate
					// tick and reaches -1 on the tick about ten seconds later, which fires
					// onTimeoutAcquireScreen. The break lets at most one request expire per tick.
					for (AuthBean item : mAuthBeanList) {
						item.leftTime --;
						if (item.leftTime < 0) {
							AuthListener l =  item.listener;
							if (l != null)
								l.onTimeoutAcquireScreen();
							mAuthBeanList.remove(item);
							removeDeviceView(mContext, item);
							break;
						}
					}
					// Re-arms the tick one second out only while requests remain; otherwise the
					// chain ends here and the window is removed.
					if (mAuthBeanList.size() > 0) {
						refreshView();		
						mHandler.removeMessages(MSG_UPDATE_MESAGE);
						mHandler.sendEmptyMessageDelayed(MSG_UPDATE_MESAGE, 1000);
						return;
					}else {
						if (isWindowAdded) {
							mWindowManager.removeView(contentView);
							isWindowAdded = false;
						}
					}
					mHandler.removeMessages(MSG_UPDATE_MESAGE);
					break;
				default:
				}
			}
	};
	public AuthPopwindowListview(Context context){
       View root = LayoutInflater.from(context).inflate(
               R.layout.layout_auth_popwindow_listview, null);
       contentView = root;
       mListview = (LinearLayout)root.findViewById(R.id.auth_device_list);
       mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
       mParams = new WindowManager.LayoutParams();
       // TYPE_PHONE makes a system overlay anchored bottom-left, full width and as tall as its
       // rows; it is only added when the first request arrives.
       mParams.type = WindowManager.LayoutParams.TYPE_PHONE;
       mParams.format = PixelFormat.RGBA_8888;
       mParams.gravity = Gravity.BOTTOM | Gravity.LEFT; 
       mParams.width = WindowManager.LayoutParams.MATCH_PARENT;
       mParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
       mContext = context;
	}
	
	private void addDeviceView(Context context, final AuthBean bean) {
		// Clearing any row with the same IP first keeps one row per device.
		removeDeviceView(context, bean);
		mInflater = LayoutInflater.from(context) ;
		View v = mInflater.inflate(R.layout.layout_auth_popwindow, null);
        // The bean is tagged on the row, which removeDeviceView reads, and on the tip text, which
        // refreshView reads.
        v.setTag(bean);
        v.findViewById(R.id.btn_control_allow).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Clicks call the stored listener directly and then post MSG_REMOVE_DEVICE; with a
				// null listener the click does nothing.
				AuthListener l = bean.listener;
				if (l != null){
					l.onAllowAcquireScreen();
					hideAuthItem(bean.device);
				}
			}
		});    
		
        v.findViewById(R.id.btn_control_deny).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AuthListener l = bean.listener;
				if (l != null) {
					l.onDenyAcquireScreen();
					hideAuthItem(bean.device);
				}
			}
		});

       TextView tip = (TextView)v.findViewById(R.id.tv_control_tip);
       // The tip is formatted from the resource string with the device name and the seconds left.
       String mirror_tip = String.format(mContext.getString(R.string.control_tip_cast), bean.device.deviceName, Integer.valueOf(bean.leftTime));
       tip.setTag(bean);
       tip.setText(mirror_tip);
		WindowManager.LayoutParams p = new WindowManager.LayoutParams();
		p.width = WindowManager.LayoutParams.WRAP_CONTENT;
		p.height = WindowManager.LayoutParams.WRAP_CONTENT;
		mListview.addView(v, p);
	}
	
	/**
	 * Walks the view tree by recursion; a view that is not a ViewGroup yields a list holding just
	 * itself.
	 */
	private ArrayList<View> getAllChildren(View v) {        
        if (!(v instanceof ViewGroup)) {          
                ArrayList<View> viewArrayList = new ArrayList<View>();          
                viewArrayList.add(v);          
                return viewArrayList;      
        }              
        ArrayList<View> result = new ArrayList<View>();             
        ViewGroup vg = (ViewGroup) v;      
        for (int i = 0; i < vg.getChildCount(); i++) {              
                
                View child = vg.getChildAt(i);                 
                
                ArrayList<View> viewArrayList = new ArrayList<View>();          
                viewArrayList.add(v);          
                viewArrayList.addAll(getAllChildren(child));
                            
                result.addAll(viewArrayList);      
        }      
        return result;      
	}   
	
	/**
	 * Rewrites every tagged TextView under contentView with its bean's current leftTime, so each
	 * tick updates all visible countdowns.
	 */
	private void refreshView(){
        ArrayList<View> views = getAllChildren(contentView); 
		for (View item : views) {
			if (item instanceof TextView) {
				TextView tip = (TextView)item;
				Object tag = item.getTag();		

				if (tag != null) {
					AuthBean b = (AuthBean)tag;
					String mirror_tip = String.format(mContext.getString(R.string.control_tip_cast), 
							b.device.deviceName, Integer.valueOf(b.leftTime));					
					tip.setText(mirror_tip);
				
				}
			}

		}

	}
	
	/**
	 * Answers arrive as a bean with a null listener; the handler looks up the stored request and
	 * calls that request's listener instead.
	 */
	public synchronized void AllowAcquireScreen(DisplayDevice d) {
		AuthBean auth = new AuthBean(d, null);
		Message msg = new Message();
		msg.obj = auth;
		msg.what = MSG_ALLOW_SCREEN;
		mHandler.sendMessage(msg);		
	}

	public synchronized void DenyedAcquireScreen(DisplayDevice d) {
		AuthBean auth = new AuthBean(d, null);
		Message msg = new Message();
		msg.obj = auth;
		msg.what = MSG_DENY_SCREEN;
		mHandler.sendMessage(msg);		
	}

	/**
	 * Public entry for a new request; the bean starts at 10 seconds and the handler replaces any
	 * request from the same IP.
	 */
	public synchronized void addAuthItem(DisplayDevice d, AuthListener l) {
		AuthBean auth = new AuthBean(d, l);
		Message msg = new Message();
		msg.obj = auth;
		msg.what = MSG_ADD_DEVICE;
		mHandler.sendMessage(msg);
	}

	public synchronized void hideAuthItem(DisplayDevice d) {
		AuthBean auth = new AuthBean(d, null);
		Message msg = new Message();
		msg.obj = auth;
		msg.what = MSG_REMOVE_DEVICE;
		mHandler.sendMessage(msg);
	}
	/**
	 * Removes the first RelativeLayout under mListview whose tagged bean has the same ipAddr as
	 * the given bean, then stops searching.
	 */
	public void removeDeviceView(Context context, AuthBean bean) {
		ArrayList<View> viewsList = getAllChildren(mListview);
		ArrayList<RelativeLayout> hasRemove = new ArrayList<RelativeLayout>();
		for (View v: viewsList) {
			   if (v instanceof RelativeLayout) {
				    Object tag = v.getTag();
	                if (tag != null) {
	                	AuthBean b = (AuthBean)tag;
	                	if (b.device.ipAddr.equals(bean.device.ipAddr)) {
	                		mListview.removeView(v);
	                		Log.d("belnenex", "remove view "+b.device.ipAddr+" "+v);
	                		break;
	                	}
	                }
			   }
		}
	}
	/**
	 * Adapter over the pending list that builds the same row layout with allow and deny handlers
	 * as addDeviceView.
	 */
	private class RequestDevicesAdapter extends BaseAdapter {
		private Context mContext;
		private LayoutInflater mInflater;
		 
		public RequestDevicesAdapter(Context context){
			mContext = context;
			mInflater = LayoutInflater.from(context);
		}
		 
		@Override
		public int getCount() {
			// Caps the count at three: a list of 5 yields 3, a list of 2 yields 2.
			if (mAuthBeanList.size() < 3){
				return mAuthBeanList.size();
			} else {
				return 3;
			}
		}
	
	    @Override
	    public Object getItem(int position) {
	         return mAuthBeanList.get(position);
	    }
	
	    @Override
	    public long getItemId(int position) {
	        return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent) {
	    	Log.d("belnenex", "listview refresh");
	    	// Inflates a fresh row on each call without reusing convertView, and tags the tip with
	    	// the bean.
	    	final AuthBean bean = mAuthBeanList.get(position);
	        View v = mInflater.inflate(R.layout.layout_auth_popwindow, null);

	        v.findViewById(R.id.btn_control_allow).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					AuthListener l = bean.listener;
					if (l != null){
						l.onAllowAcquireScreen();
						hideAuthItem(bean.device);
					}
				}
			});    
			
	        v.findViewById(R.id.btn_control_deny).setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					AuthListener l = bean.listener;
					if (l != null) {
						l.onDenyAcquireScreen();
						hideAuthItem(bean.device);
					}
				}
			});

           TextView tip = (TextView)v.findViewById(R.id.tv_control_tip);
           tip.setTag(bean);
	       String mirror_tip = String.format(mContext.getString(R.string.control_tip_cast), bean.device.deviceName,
	        		bean.leftTime);
	       tip.setText(mirror_tip);
	         
	       return v;
	    }
	}
}
