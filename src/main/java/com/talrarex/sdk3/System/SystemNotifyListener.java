package com.talrarex.sdk3.System;

import java.util.List;

/** Told of system events that SystemHelper receives from the middleware. */
public interface SystemNotifyListener {
    void onLocalOtaCheckProgress(int progress, int state, List<String> params);

    void onKeyEventCallBack(int keyCode, int action);

    void onMultiWindowCallBack(int state, int windowId);

    void onTaskDragAction(int action, int taskId, int displayId, List<String> params);
}
