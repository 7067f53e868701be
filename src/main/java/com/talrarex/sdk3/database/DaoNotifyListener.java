package com.talrarex.sdk3.database;

/** Told of changes to the board database that DatabaseHelper watches. */
public interface DaoNotifyListener {
    void onWbClipPathChanged(String path);

    void onSoftConnectedClientsChanged(String clients);

    void onSoftBlockedClientsChanged(String clients);
}
