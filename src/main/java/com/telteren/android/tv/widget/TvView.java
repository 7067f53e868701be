/*
 * A SurfaceView that binds the TV player to its surface and sizes the main scaler window of the TV
 * picture manager to match. It works in two modes. In the embedded mode (the single-argument and
 * layout constructors), setActive only registers the surface callback. In the floating mode (the
 * rectangle constructor), setActive adds the view to the WindowManager at the stored rectangle.
 * Once the surface exists, surfaceCreated attaches the player display, records the view's size and
 * position, and sets the scaler to full screen or to that rectangle. Destroying the surface
 * broadcasts a request to finish the player.
 */
package com.telteren.android.tv.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;
import android.widget.RemoteViews;

import com.telteren.android.tv.TvCommonManager;
import com.telteren.android.tvapi.common.TvManager;
import com.telteren.android.tvapi.common.vo.ScalerWindow;
import com.telteren.android.tvapi.common.vo.SourceType;
import com.telteren.android.tvapi.common.vo.VideoWindowType;

import unnamed.TvException;

@RemoteViews.RemoteView
public class TvView extends SurfaceView implements SurfaceHolder.Callback {
    private static final String TAG = "TvView";
    private Context context                 = null;
    private SurfaceHolder surfaceHolder     = null;
    
    private WindowManager windowManager;
    private WindowManager.LayoutParams layoutParams;
    /**
     * These hold the floating window's placement until the surface is created, when surfaceCreated
     * overwrites them with the laid-out size and the position within the parent.
     */
    private int y                           = 0;
    private int x                           = 0;
    private int width                       = 0;
    private int height                      = 0;
    /**
     * A view whose tag equals this value is treated as the TV widget and starts playback from its
     * constructor.
     */
    private final String widgetTag          = "TvWidgetView";  
    private boolean taggedWidget            = false;
    /**
     * Selects the path setActive takes, and decides whether removeFromWindow detaches anything.
     */
    private boolean embedded                = false;
    private boolean active                = false;
    
    public TvView(Context context) {
    	super(context);
    	this.context = context;
		embedded = true;
	}
	
	/**
	 * Nothing is shown yet: the rectangle is only kept until setActive builds the window layout
	 * parameters from it.
	 */
	public TvView(Context context, int x, int y, int width, int height) {
	    super(context);
	    this.y = y;
	    this.x = x;
	    this.width = width;
	    this.height = height;
	    this.context = context;
	    embedded = false;
    }
	public TvView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        embedded = true;
        
        // The tag here comes from the layout attributes read by the super constructor. A matching
        // tag activates the view at once and switches to the power-on input source.
        if( this.getTag() != null && this.getTag().toString().equals( widgetTag ) ){
            taggedWidget = true;
            setActive(true);
            Log.i(TAG, "Switch to:"+ TvCommonManager.getInstance().getPowerOnSource());
            setSource(TvCommonManager.getInstance().getPowerOnSource());
        }
    }
	
	public TvView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        embedded = true;
    }

    private void setSource(SourceType.InputSource source) {
        try {
            // The input is changed only when it differs from the current one, so an identical
            // source is not selected again; a TvException is printed and swallowed.
            if (source == TvManager.getInstance().getCurrentInputSource()) {
            }else {
                TvManager.getInstance().setInputSource(source);
            }
        } catch (TvException e) {
            e.printStackTrace();
        }
    }

    private void initSurface() {
        surfaceHolder = this.getHolder();
        // surfaceCreated is called only after this registration, so a view that never reaches
        // setActive never drives the scaler.
        surfaceHolder.addCallback(this);
        int type = SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS;
        surfaceHolder.setType(type);
        this.setFocusable(true);
        this.setFocusableInTouchMode(true);
    }
    
    private void addToWindowManager() {          

        layoutParams = new WindowManager.LayoutParams();
        layoutParams.x = x;
        layoutParams.y = y;
        layoutParams.width = width;
        layoutParams.height = height;
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        // The window takes neither key focus nor touch, so input goes to the windows beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        Log.v(TAG, "initWMVideoView===" + layoutParams);
        // With top-left gravity, x and y are offsets from the screen's top-left corner.
        layoutParams.gravity = Gravity.TOP | Gravity.LEFT;

        windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The callback is registered before addView, so the surface creation that follows is
        // observed.
        initSurface();
        windowManager.addView(this, layoutParams);
    }
    
    /**
     * 設置全螢幕視窗<br>
     * 
     */
    private void setFullScreenWindow(){
        // The steps run in order: select the main window, set its display rectangle, then
        // scaleWindow to apply it.
        try{
            VideoWindowType videoWindow = new VideoWindowType(); 
            videoWindow.height = 65535;
            videoWindow.width = 65535;
            videoWindow.x = 65535;
            videoWindow.y = 65535;
            TvManager.getInstance().getPictureManager().selectWindow(ScalerWindow.E_MAIN_WINDOW);
            TvManager.getInstance().getPictureManager().setDisplayWindow(videoWindow);
            TvManager.getInstance().getPictureManager().scaleWindow();
        }catch (TvException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Uses the stored fields, which surfaceCreated has just refreshed from the view's
     * parent-relative position.
     */
    private void setWindowRect(){
        try{
            VideoWindowType videoWindow = new VideoWindowType(); 
            videoWindow.x = x;
            videoWindow.y = y;
            videoWindow.width = width;
            videoWindow.height = height;
            TvManager.getInstance().getPictureManager().selectWindow(ScalerWindow.E_MAIN_WINDOW);
            TvManager.getInstance().getPictureManager().setDisplayWindow(videoWindow);
            TvManager.getInstance().getPictureManager().scaleWindow();
        }catch (TvException e) {
            e.printStackTrace();
        }
    }
    
    private void setWindowToScreenLocation(){
        try {
            int arrayOfInt[] = new int[2];
            VideoWindowType window = new VideoWindowType(); 
            // The on-screen origin is written into the array, x at index 0 and y at index 1.
            this.getLocationOnScreen(arrayOfInt);
            window.x = arrayOfInt[0];
            window.y = arrayOfInt[1];
            window.width = getWidth();
            window.height = getHeight();
            TvManager.getInstance().getPictureManager().selectWindow(ScalerWindow.E_MAIN_WINDOW);
            TvManager.getInstance().getPictureManager().setDisplayWindow(window);
            TvManager.getInstance().getPictureManager().scaleWindow();
        }catch (TvException e) {
            e.printStackTrace();
        }
    }
    
    
    
    /**
     * Only floating views were added to the WindowManager. This must follow setActive, since
     * windowManager is assigned only in addToWindowManager.
     */
    public void removeFromWindow(){
        if( !embedded){
            windowManager.removeView(this);
        }
    }

    /**
     * Saves the flag read by surfaceCreated, then either registers the callback in place or
     * creates the floating window.
     */
    public void setActive(Boolean active) {
        this.active = active;
        if( embedded ){
            initSurface();
        }else{
            addToWindowManager();
        }
    }
    
    /********** SurfaceHolder.Callback **********/
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
            int height) {
    }
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Nothing is bound until the surface is valid.
        if (!holder.getSurface().isValid()) {
            return;
        }
        
        try {
            if (TvManager.getInstance() != null)
                TvManager.getInstance().getPlayerManager().setDisplay(surfaceHolder);
        } catch (TvException e) {
            e.printStackTrace();
        }
        
        this.width = getWidth();
        this.height = getHeight();
        this.x = (int) getX();
        this.y = (int) getY();
        Log.i(TAG, "surfaceCreated  w:"+width+" h:"+height+" x:"+x+" y:"+y);
        // The scaler goes full screen only when neither setActive nor the widget tag has marked
        // this view; otherwise the scaler window is set to this view's rectangle.
        if (!active && !taggedWidget) {
            active = false;
            setFullScreenWindow();
        } else {
            setWindowRect();
        }
    }
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        //Stop the main player
        if(context!=null){
            Intent intent = new Intent("com.telteren.android.intent.action.FINISH_TV_PLAYER");
            context.sendBroadcast(intent);
        }
        // Clearing the flag means a later surfaceCreated goes full screen unless the view is
        // active.
        taggedWidget = false;
    } 
    
}
