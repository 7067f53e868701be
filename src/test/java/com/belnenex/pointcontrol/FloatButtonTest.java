package com.belnenex.pointcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FloatButtonTest {

    @Test
    public void showAddsTheButtonWithTheAppSelectorAndHideRemovesIt() {
        Context context = RuntimeEnvironment.getApplication();
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        FloatButton button = FloatButton.getInstance();

        button.show(context);
        assertEquals(1, windowManager.getViews().size());
        ImageView view = (ImageView) windowManager.getViews().get(0);
        assertTrue(view.getDrawable() instanceof StateListDrawable);

        button.hide();
        assertEquals(0, windowManager.getViews().size());
    }
}
