package com.telteren.android.tvapi.dtv.common;

/** The calls every DTV scan control shares; the app calls none beyond its subtypes'. */
public interface DtvBaseControl {
}
